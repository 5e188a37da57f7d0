package com.sytanex.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.sytanex.R;

/**
 * The launcher: one tab a screen, the Dialer first.
 */
public class SipHome extends TabActivity {

	/** The tabs' names, in tab order; Help lists them too. */
	public static final int[] TAB_NAMES = { R.string.dialer_tab_name_text, R.string.calllog_tab_name_text,
		R.string.myaccount_tab_name_text, R.string.rates_tab_name_text, R.string.rec_tab_name_text };
	private static final Class<?>[] TAB_SCREENS = { Dialer.class, CallHistory.class, Myaccount.class, Rates.class, Rec.class };

	// a number that CallList leaves for the Dialer to dial on its next resume
	public String redial = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();
		for (int i = 0; i < TAB_SCREENS.length; i++) {
			tabHost.addTab(tabHost.newTabSpec(Integer.toString(i)).setIndicator(getString(TAB_NAMES[i]))
					.setContent(new Intent(this, TAB_SCREENS[i])));
		}
	}

	public void chtab(int tab) {
		getTabHost().setCurrentTab(tab);
	}
}
