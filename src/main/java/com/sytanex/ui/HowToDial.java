/*
 * Shows the dial-help screen for one country: a custom title bar, the country's name and its flag,
 * all taken from the iso and name extras of the starting intent.
 */
package com.sytanex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.R;
import com.sytanex.utils.LLog;

public class HowToDial extends Activity {
	
	private String LOGTAG = "HowToDial";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The no-title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.howtodial);
        
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.width=ViewGroup.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(params);
        
        // Set the window title
        ((TextView) findViewById(R.id.my_title)).setText(R.string.howtodial);
        // Set the window icon
        ((ImageView)  findViewById(R.id.my_icon)).setImageResource(android.R.drawable.ic_menu_help);

        bindView();

		LLog.d(LOGTAG,"onCreate1");

		LLog.d(LOGTAG, "onCreate() ends");
	}
	
	private void bindView() {
		
		// getExtras() is not null-checked, so the screen must be started with extras, as
		// CountryList2 provides.
		String iso = getIntent().getExtras().getString("iso");
		String name = getIntent().getExtras().getString("name");


		TextView cname = (TextView) findViewById(R.id.cname);
	    cname.setText(name);

		ImageView img_flag = (ImageView) findViewById(R.id.flag);
		// The flag drawable is looked up by name: ic_flag_ plus the iso code.
		img_flag.setImageResource(this.getResources().getIdentifier("ic_flag_" + iso, "drawable", "com.sytanex")); 
	}

}
