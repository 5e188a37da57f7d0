/*
 * Adapter that turns recording file paths into list rows. A row is reused or inflated from recrow.
 * The "NOFILE" entry shows a no-recordings message. Any other path shows one of its
 * slash-separated segments. A tap opens the path, rewritten as a web URL, in an audio viewer, and
 * a long press shows that URL in a dialog.
 */
package com.sytanex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.R;
import com.sytanex.utils.LLog;

public class RecList extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] filenames;
	private Boolean playing = false;

	public RecList(Activity context, String[] objects) {
		super(context, R.layout.recrow, objects);
		this.context = context;
		// Kept so getView and its listeners can index the paths by position.
		filenames = objects;
		LLog.d("RecList", Integer.toString(objects.length));
	}

	static class ViewHolder {
		public TextView textView;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycle existing view if passed as parameter
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			// With a null root the attach flag has no effect, and the row comes back unattached.
			rowView = inflater.inflate(R.layout.recrow, null, true);
		}

		// fill data
		TextView t = (TextView) rowView.findViewById(R.id.filename);

		if (filenames[position] == "NOFILE") {
			t.setText(context.getResources().getString(R.string.no_recordings));
			 ImageView i = (ImageView) rowView.findViewById(R.id.recicon);
			 i.setImageResource(context.getResources().getIdentifier("ic_tab_selected_stared", "drawable",
			 "com.sytanex"));
		} else {
			// Shows segment 5, so "/var/www/a/b/c.wav" splits into "", var, www, a, b, c.wav and
			// displays "c.wav"; shorter paths throw.
			t.setText(filenames[position].split("/")[5]);
			 ImageView i = (ImageView) rowView.findViewById(R.id.recicon);
			 i.setImageResource(context.getResources().getIdentifier("ic_tab_selected_stared", "drawable",
			 "com.sytanex"));
		}

		 if (filenames[position] != "NOFILE") {
		
			 rowView.setOnClickListener(new View.OnClickListener() {
		         public void onClick(View v) {
		        		String url = filenames[position].replace("/var/www/", "http://www.voicebox.example/");
	        			Intent intent = new Intent(Intent.ACTION_VIEW);
	        			intent.setDataAndType(Uri.parse(url), "audio/*");
	        			context.startActivity(intent);
	         }});
		 }

		if (filenames[position] != "NOFILE") {
			rowView.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					String url = filenames[position].replace("/var/www/", "http://www.voicebox.example/");
					
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setMessage(url).setCancelable(true)
							.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
					AlertDialog alert = builder.create();
					alert.show();
					// Returning true consumes the long press, so the click listener does not also
					// fire.
					return true;
				}
			});
		}
		return rowView;
	}

} // public class RecList
