/*
 * Checks that SipHome starts on the Dialer tab with five tabs in a fixed order, and that the
 * Dialer shows its pad, wallet, account chooser and dial button but hides the text pane on a
 * default screen.
 */
package com.sytanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TabHost;

import com.sytanex.ui.Dialer;
import com.sytanex.ui.SipHome;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class SipHomeTest {

	@Test
	public void startsOnTheDialerTab() throws Exception {
		SipHome home = Host.start();
		TabHost tabs = home.getTabHost();
		// The five tab intents name the screens in this order, and the loop below checks each
		// class.
		assertEquals(5, Host.tabs(home).size());
		assertEquals(0, tabs.getCurrentTab());
		String[] screens = { "Dialer", "CallHistory", "Myaccount", "Rates", "Rec" };
		for (int i = 0; i < screens.length; i++) {
			assertEquals("com.sytanex.ui." + screens[i], Host.tabIntent(home, i).getComponent().getClassName());
		}

		Dialer dialer = Host.<Dialer>tab(home, 0).get();
		for (int id : new int[] { R.id.dialPad, R.id.wallet, R.id.accountChooserButton, R.id.dialButton }) {
			assertTrue(dialer.findViewById(id).isShown());
		}
		// Without tablet qualifiers, the second pane is hidden.
		assertEquals(View.GONE, dialer.findViewById(R.id.dialer_text).getVisibility());
	}
}
