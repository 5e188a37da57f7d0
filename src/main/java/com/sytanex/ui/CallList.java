/*
 * Turns four parallel string arrays (destination, when, duration, cost) into rows of the callrow
 * layout, one row per entry of the when array. A row whose when value is empty is shown as a bare
 * line of text with both icons hidden. Any other row shows a detail line of time, minutes and
 * dollar cost, and tapping it passes the destination to the parent SipHome as its redial value and
 * switches that screen to tab 0.
 */
package com.sytanex.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CallList extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] dst;
	private final String[] whe;
	private final String[] dur;
	private final String[] cos;

	public CallList(Activity context, String[] _dst, String[] _whe, String[] _dur, String[] _cos) {
		// The row count comes from the when array, so the other three arrays must be at least as
		// long.
		super(context, R.layout.callrow, _whe);
		this.context = context;
		this.whe = _whe;
		this.dst = _dst;
		this.dur = _dur;
		this.cos = _cos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	    View rowView = convertView;
	    if(rowView == null) {
	      LayoutInflater inflater = context.getLayoutInflater();
	      rowView= inflater.inflate(R.layout.callrow, null, true);
	    }

	    TextView tdst = (TextView) rowView.findViewById(R.id.dst);
	    TextView tdetails = (TextView) rowView.findViewById(R.id.details);
	    
	    tdst.setText(dst[position]);
	    // An empty when value marks a row with no call data, such as CallHistory's no-history
	    // message, so no cost is parsed for it.
	    if(!whe[position].equals("")) {
		    float fcost = Float.parseFloat(cos[position]);
		    NumberFormat formatter = new DecimalFormat("$0.000");
		    String cost = formatter.format(fcost);
		    // The first five characters of the when value are dropped; a cost of 0.5 prints as
		    // $0.500.
		    tdetails.setText(whe[position].substring(5) + " - " + dur[position] + " " + context.getResources().getString(R.string.minute) + " - " + cost);
		    rowView.setOnClickListener(new View.OnClickListener() {
		    	@Override
		        public void onClick(View v) {
		    		SipHome ParentActivity = (SipHome) context.getParent();
		    		ParentActivity.redial = dst[position];
		    		ParentActivity.chtab(0);
		        };
			});
	    } else {
	    	ImageView calltype = (ImageView) rowView.findViewById(R.id.calltype);
	    	ImageView redial = (ImageView) rowView.findViewById(R.id.redial);
	    	calltype.setVisibility(View.INVISIBLE);
	    	redial.setVisibility(View.INVISIBLE);
	    }
	    
	    return rowView;
	  }
}
