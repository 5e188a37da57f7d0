package com.sytanex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sytanex.R;

/**
 * Opened when no account can place the call: asks the user to turn on a VPN and dial again.
 */
public class Welcome_3 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.activate_vpn);
		setContentView(text);
	}
}
