/*
 * Robolectric tests that drive the Dialer tab inside SipHome: typing on the pad with its DTMF
 * tones, deleting, naming the country of a number, switching tabs from the wallet and Help,
 * dialing a number picked in the call history, themes taken from another package, and the two-pane
 * tablet layout. Each test builds SipHome through Host, whose tab method starts a tab's activity
 * with SipHome as its parent, so tab switches show in home.getTabHost(). Calls the dialer places
 * end up in SipService.calls, which bindSipService clears, so tests that dial go through
 * startWithAccount first. Work that finishes on other threads is awaited with Host.waitFor, which
 * idles the main looper between polls.
 */
package com.sytanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.ToneGenerator;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.sytanex.api.ISipConfiguration;
import com.sytanex.api.SipProfile;
import com.sytanex.service.SipService;
import com.sytanex.ui.CallHistory;
import com.sytanex.ui.Dialer;
import com.sytanex.ui.HelpMe;
import com.sytanex.ui.HowToDialList;
import com.sytanex.ui.SipHome;
import com.sytanex.ui.help.Help;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(AppRunner.class)
public class DialerScreenTest {

	@Test
	public void thePadTypesSoundsDeletesAndNamesTheCountry() throws Exception {
		// Tab 0 is the Dialer; with no digits typed, both the dial and delete buttons start
		// disabled.
		Dialer dialer = Host.<Dialer>tab(Host.start(), 0).get();
		TextView digits = (TextView) dialer.findViewById(R.id.digitsText);
		View dial = dialer.findViewById(R.id.dialButton);
		View delete = dialer.findViewById(R.id.deleteButton);
		assertFalse(dial.isEnabled());
		assertFalse(delete.isEnabled());

		// The click order here sets both the expected text "123456789*#0" and the expected order
		// of tones below.
		int[] keys = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7,
			R.id.button8, R.id.button9, R.id.buttonstar, R.id.buttonpound, R.id.button0 };
		for (int key : keys) {
			dialer.findViewById(key).performClick();
		}
		assertEquals("123456789*#0", digits.getText().toString());
		List<Integer> tones = new ArrayList<Integer>();
		// Only each played tone's type is compared, so durations do not matter.
		for (ShadowToneGenerator.Tone tone : ShadowToneGenerator.getPlayedTones()) {
			tones.add(tone.type());
		}
		assertEquals(Arrays.asList(ToneGenerator.TONE_DTMF_1, ToneGenerator.TONE_DTMF_2, ToneGenerator.TONE_DTMF_3,
				ToneGenerator.TONE_DTMF_4, ToneGenerator.TONE_DTMF_5, ToneGenerator.TONE_DTMF_6, ToneGenerator.TONE_DTMF_7,
				ToneGenerator.TONE_DTMF_8, ToneGenerator.TONE_DTMF_9, ToneGenerator.TONE_DTMF_S, ToneGenerator.TONE_DTMF_P,
				ToneGenerator.TONE_DTMF_0), tones);
		assertTrue(dial.isEnabled());
		assertTrue(delete.isEnabled());

		// A long press on 0 appends "+" instead of a digit.
		dialer.findViewById(R.id.button0).performLongClick();
		assertEquals("123456789*#0+", digits.getText().toString());
		// One delete click removes only the last character; a long press empties the field, which
		// disables dial and delete again.
		delete.performClick();
		assertEquals("123456789*#0", digits.getText().toString());
		delete.performLongClick();
		assertEquals("", digits.getText().toString());
		assertFalse(dial.isEnabled());
		assertFalse(delete.isEnabled());

		TextView country = (TextView) dialer.findViewById(R.id.country);
		// Each number is typed into an empty field and cleared afterwards, so the country shown
		// comes from that number alone, and the long press must also blank the country label.
		String[][] numbers = { { "0049301234", "Germany" }, { "01144207", "Great Britain" }, { "03906", "Italy" } };
		for (String[] number : numbers) {
			type(dialer, number[0]);
			assertEquals(number[1], country.getText().toString());
			delete.performLongClick();
			assertEquals("", country.getText().toString());
		}
	}

	@Test
	public void walletAndHelpSwitchTabsAndHelpOpensItsPages() throws Exception {
		SipHome home = Host.start();
		Dialer dialer = Host.<Dialer>tab(home, 0).get();
		dialer.findViewById(R.id.wallet).performClick();
		// The wallet switches SipHome to tab 2, the Myaccount screen in SipHomeTest's list.
		assertEquals(2, home.getTabHost().getCurrentTab());

		dialer.findViewById(R.id.help).performClick();
		// Help is built separately from this captured intent, so its result is later handed back
		// to the dialer by hand with receiveResult.
		Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Help.class.getName(), request.getComponent().getClassName());
		Help help = Robolectric.buildActivity(Help.class, request).setup().get();
		ListView list = help.getListView();
		assertEquals(7, list.getCount());
		assertEquals(dialer.getString(R.string.rates_tab_name_text), list.getItemAtPosition(3));
		assertEquals(dialer.getString(R.string.canyouhelpme), list.getItemAtPosition(6));
		// Item 3, the rates entry, finishes Help with result code 3; the dialer then switches
		// SipHome to tab 3.
		shadowOf(list).performItemClick(3);
		assertTrue(help.isFinishing());
		assertEquals(3, shadowOf(help).getResultCode());
		shadowOf(dialer).receiveResult(request, shadowOf(help).getResultCode(), null);
		assertEquals(3, home.getTabHost().getCurrentTab());

		// A new Help is built because the first one has finished.
		help = Robolectric.buildActivity(Help.class, request).setup().get();
		// Item 5 starts HowToDialList as an activity, while item 6 shows the HelpMe dialog in
		// place.
		shadowOf(help.getListView()).performItemClick(5);
		assertEquals(HowToDialList.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		shadowOf(help.getListView()).performItemClick(6);
		assertTrue(ShadowDialog.getLatestDialog() instanceof HelpMe);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aCallTappedInHistoryIsDialedOnceAndBackReturnsToTheDialer() throws Exception {
		ActivityController<Dialer> controller = startWithAccount();
		SipHome home = (SipHome) controller.get().getParent();
		// The dialer is paused while the history tab is shown; the call picked there is placed
		// only once the dialer resumes.
		controller.pause();
		home.chtab(1);
		CallHistory history = Host.<CallHistory>tab(home, 1).get();
		// The history list is filled only after its data arrives, so the adapter is null until
		// then.
		Host.waitFor(() -> history.getListAdapter() != null);
		// populateItems lays out the rows so that getChildAt(0) returns a view to tap.
		shadowOf(history.getListView()).populateItems();
		history.getListView().getChildAt(0).performClick();
		assertEquals(0, home.getTabHost().getCurrentTab());

		controller.resume();
		Host.waitFor(() -> !SipService.calls.isEmpty());
		// Entries read "accountId:callee": account 0, and a callee made of the number and the
		// username joined by "_".
		assertEquals(Arrays.asList("0:442079460000_alice"), SipService.calls);
		// A second pause and resume must not place the picked call again; the sleep and idle give
		// any late work time to add one before the count is checked.
		controller.pause().resume();
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		assertEquals(1, SipService.calls.size());

		// Back on each of tabs 1 to 3 returns to the dialer tab instead of leaving the app.
		for (int tab = 1; tab <= 3; tab++) {
			home.chtab(tab);
			Activity screen = Host.tab(home, tab).get();
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(0, home.getTabHost().getCurrentTab());
		}
	}

	@Test
	public void anInstalledThemeDressesThePad() throws Exception {
		SipHome home = Host.start();
		Dialer plain = Host.<Dialer>tab(home, 0).get();
		// Without a theme, the pad uses the app's own key drawables.
		assertEquals(R.drawable.dial_num_1, resId(((ImageButton) plain.findViewById(R.id.button1)).getDrawable()));

		// The selected theme names a package that is not installed yet, so a new Dialer must keep
		// its own drawables; the sleep and idle let any theme loading finish before the check.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("selected_theme", "com.example.stars").commit();
		Dialer missing = Host.<Dialer>tab(home, 0).get();
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		assertEquals(R.drawable.dial_num_1, resId(((ImageButton) missing.findViewById(R.id.button1)).getDrawable()));

		// After installStarTheme, every theme drawable name it knows resolves to the star image,
		// and the new Dialer applies them asynchronously, hence waitFor.
		installStarTheme("com.example.stars");
		Dialer themed = Host.<Dialer>tab(home, 0).get();
		ImageButton one = (ImageButton) themed.findViewById(R.id.button1);
		Host.waitFor(() -> resId(one.getDrawable()) != R.drawable.dial_num_1);
		int star = R.drawable.ic_tab_selected_stared;
		for (int key : new int[] { R.id.button1, R.id.button0, R.id.buttonpound }) {
			assertEquals(star, resId(((ImageButton) themed.findViewById(key)).getDrawable()));
			assertEquals(star, resId(themed.findViewById(key).getBackground()));
		}
		for (int view : new int[] { R.id.dialButton, R.id.deleteButton, R.id.vmButton, R.id.dialer_digit }) {
			assertEquals(star, resId(themed.findViewById(view).getBackground()));
		}
		// The top field shows the theme's normal text-field image while empty, and its activated
		// image after one digit is typed.
		View field = themed.findViewById(R.id.topField);
		assertEquals(R.drawable.ic_tab_unselected_dialer, resId(field.getBackground()));
		themed.findViewById(R.id.button5).performClick();
		assertEquals(star, resId(field.getBackground()));
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void aTabletInLandscapeShowsBothPanesAndStillDialsAfterTurning() throws Exception {
		// With the xlarge-land qualifiers both panes show; after turning to portrait, only the
		// digit pane with its flip button remains, and dialing must still work.
		ActivityController<Dialer> controller = startWithAccount();
		Dialer dialer = controller.get();
		assertPanes(dialer, true);

		// "+port" changes only the orientation and keeps xlarge; configurationChange applies it to
		// the running controller.
		RuntimeEnvironment.setQualifiers("+port");
		controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		assertPanes(dialer, false);
		Host.waitFor(() -> ((TextView) dialer.findViewById(R.id.accountChooserButton)).getText().toString().equals("My SIP"));
		type(dialer, "4930123456");
		assertEquals("Germany", ((TextView) dialer.findViewById(R.id.country)).getText().toString());
		dialer.findViewById(R.id.dialButton).performClick();
		Host.waitFor(() -> !SipService.calls.isEmpty());
		assertEquals(Arrays.asList("0:4930123456_alice"), SipService.calls);

		// On a normal-size screen in landscape, a newly started Dialer still shows one pane.
		RuntimeEnvironment.setQualifiers("normal-land");
		assertPanes(Host.<Dialer>tab((SipHome) dialer.getParent(), 0).get(), false);
	}

	/** SipHome with alice's Dialer, bound to the SIP service that holds one account. */
	private static ActivityController<Dialer> startWithAccount() throws Exception {
		// The username must be stored before the Dialer starts, because it becomes part of every
		// placed call.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("username", "alice").commit();
		// bindSipService clears accounts and calls left by earlier tests, so it must run before
		// the account is added.
		SipService service = Host.bindSipService();
		// The account goes in through the configuration binder, which marks it registered and
		// broadcasts the change.
		ISipConfiguration.Stub.asInterface(service.onBind(new Intent("com.sytanex.service.SipConfiguration")))
				.addOrUpdateAccount(new SipProfile(0, "My SIP"));
		ActivityController<Dialer> controller = Host.tab(Host.start(), 0);
		TextView chooser = (TextView) controller.get().findViewById(R.id.accountChooserButton);
		Host.waitFor(() -> chooser.getText().toString().equals("My SIP"));
		return controller;
	}

	/**
	 * Clicks the key for each character; only the digits 0 to 9 are accepted, since any other
	 * character makes indexOf return -1.
	 */
	private static void type(Dialer dialer, String number) {
		String keys = "0123456789";
		// ids is ordered like keys, so a digit's position in keys picks its button; for example
		// '4' is at index 4, which is button4.
		int[] ids = { R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6,
			R.id.button7, R.id.button8, R.id.button9 };
		for (char c : number.toCharArray()) {
			dialer.findViewById(ids[keys.indexOf(c)]).performClick();
		}
	}

	/** Both panes without flip buttons, or the digit pane alone with its flip button. */
	private static void assertPanes(Dialer dialer, boolean both) {
		// The back-flip button is the first child of topFieldText.
		View backFlip = ((ViewGroup) dialer.findViewById(R.id.topFieldText)).getChildAt(0);
		assertTrue(dialer.findViewById(R.id.dialer_digit).isShown());
		assertEquals(both, dialer.findViewById(R.id.dialer_text).isShown());
		assertEquals(!both, dialer.findViewById(R.id.switchTextView).isShown());
		assertEquals(both ? View.GONE : View.VISIBLE, backFlip.getVisibility());
	}

	private static int resId(Drawable d) {
		// A missing drawable counts as resource 0; otherwise the id is the resource the drawable
		// was loaded from.
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	/**
	 * Installs a theme package whose drawables of the theme names are all the app's star image,
	 * but for the empty digit field's, which is the dialer tab image.
	 */
	private static void installStarTheme(String name) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		// Installing the package info makes the theme package known to the package manager.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		Resources app = RuntimeEnvironment.getApplication().getResources();
		// Registers the Resources returned for the theme package; its getIdentifier decides which
		// theme drawables exist.
		ShadowPackageManager.resources.put(name, new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
			@Override
			public int getIdentifier(String drawable, String type, String pkg) {
				// Any other package or resource type gets 0, Android's id for "not found".
				if (!name.equals(pkg) || !"drawable".equals(type)) {
					return 0;
				}
				if (drawable.equals("btn_dial_textfield_normal")) {
					return R.drawable.ic_tab_unselected_dialer;
				}
				return drawable.matches("dial_num_.*|btn_dial|btn_dial_delete|btn_dial_action|btn_dial_action_left_normal"
						+ "|dialpad_bg|btn_dial_textfield_activated") ? R.drawable.ic_tab_selected_stared : 0;
			}
		});
	}
}
