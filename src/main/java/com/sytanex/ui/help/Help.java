/*
 * Fills a list with the tab names from SipHome.TAB_NAMES, followed by two fixed entries, and acts
 * on a tap by its position alone.
 */
package com.sytanex.ui.help;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sytanex.R;
import com.sytanex.ui.HelpMe;
import com.sytanex.ui.HowToDialList;
import com.sytanex.ui.SipHome;
import com.sytanex.zapi.Zapi;

/**
 * Lists the tab screens, then "How to dial" and "Can you help me?". Picking a screen finishes
 * with its tab index as the result code.
 */
public class Help extends ListActivity {

	/**
	 * The first position after the tab entries, so it follows SipHome.TAB_NAMES: with five tabs it
	 * is 5, How to dial sits at 5 and Can you help me at 6.
	 */
	private static final int HOW_TO_DIAL = SipHome.TAB_NAMES.length;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Two slots more than there are tabs, for the fixed entries.
		String[] entries = new String[HOW_TO_DIAL + 2];
		for (int i = 0; i < HOW_TO_DIAL; i++) {
			entries[i] = getString(SipHome.TAB_NAMES[i]);
		}
		entries[HOW_TO_DIAL] = getString(R.string.howtodial);
		entries[HOW_TO_DIAL + 1] = getString(R.string.canyouhelpme);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, entries));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Tab entries were filled in tab order, so the position is the tab index.
		if (position < HOW_TO_DIAL) {
			setResult(position);
			finish();
		} else if (position == HOW_TO_DIAL) {
			startActivity(new Intent(this, HowToDialList.class));
		} else {
			// The last entry, HOW_TO_DIAL + 1; unlike a tab pick, this screen stays open.
			new HelpMe(this, new Zapi(this).getusername()).show();
		}
	}
}
