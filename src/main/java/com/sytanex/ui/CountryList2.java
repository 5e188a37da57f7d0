/*
 * Builds the same name-and-flag rows as CountryList, from parallel arrays of names and flag codes,
 * but a tap opens HowToDial instead of Country. HowToDialList uses it both for the list read from
 * the howtodial file and for an empty list.
 */
package com.sytanex.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.R;
import com.sytanex.utils.LLog;
import com.sytanex.zapi.Zapi;

public class CountryList2 extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] names;
	private final String[] flags;
	private String currencies;

	public CountryList2(Activity context, String[] _names, String[] _flags) {
		super(context, R.layout.countryrow, _names);
		// The currencies string is fetched once here, on the thread that builds the adapter, and
		// put into every intent this adapter starts.
		currencies = Zapi.getcurrencies("CountryList");
		LLog.d("CountryList","currencies: " + currencies);
		this.context = context;
		this.names = _names;
		this.flags = _flags;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	    View rowView = convertView;
	    if(rowView == null) {
		      LayoutInflater inflater = context.getLayoutInflater();
		      rowView= inflater.inflate(R.layout.countryrow, null, true);
	    }

	    TextView t = (TextView) rowView.findViewById(R.id.countryname);
	    
	    // The row count comes from names, so flags must hold at least as many entries.
	    t.setText(names[position]);
	    
	    ImageView i = (ImageView) rowView.findViewById(R.id.countryflag);
	    i.setImageResource(context.getResources().getIdentifier("ic_flag_" + flags[position], "drawable", "com.sytanex")); 

	    rowView.setOnClickListener(new View.OnClickListener() {
	    	@Override
	        public void onClick(View v) {
	    		// HowToDial reads the iso and name extras to show the country's name and flag.
	    		Intent i = new Intent(context, HowToDial.class);
	            i.putExtra("iso", flags[position]);
	            i.putExtra("name", names[position]);
	            i.putExtra("currencies", currencies);
	            context.startActivity(i);
	        };
		});
	    
	    return rowView;
	  }
	static class ViewHolder {
	    public TextView textView;
	    public ImageView imageView;
	  }

}
