/*
 * Robolectric tests for the screens that fetch data from the website: the balance in the wallet
 * and Myaccount, conversion and ordering, call history, recordings, rates by route, the
 * how-to-dial list, the Help Me answer, and the URL key. Each test stores a username in the
 * default preferences before starting a screen, so the site answers for that user. Host.requests,
 * called before a screen starts, records each API request and whether it ran on the main or a
 * worker thread. Help Me answers are checked by reading the file the site appends to, before and
 * after each answer.
 */
package com.sytanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sytanex.ui.CallHistory;
import com.sytanex.ui.Country;
import com.sytanex.ui.Dialer;
import com.sytanex.ui.HelpMe;
import com.sytanex.ui.HowToDial;
import com.sytanex.ui.HowToDialList;
import com.sytanex.ui.Myaccount;
import com.sytanex.ui.Rates;
import com.sytanex.ui.Rec;
import com.sytanex.ui.SipHome;
import com.sytanex.ui.help.Help;
import com.sytanex.zapi.Zapi;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppRunner.class)
public class WebsiteJobsTest {

	/**
	 * The site appends one tab-separated line per answer: the username, then y or n.
	 */
	private static final Path PLEASEH = Paths.get("target/stub-website/pleaseh.tsv");

	@Test
	public void walletAndMyAccountShowTheBalance() throws Exception {
		user("alice");
		SipHome home = Host.start();
		Dialer dialer = Host.<Dialer>tab(home, 0).get();
		TextView wallet = dialer.findViewById(R.id.wallet);
		// The wallet text arrives from the site later, so the test waits until it is not empty.
		Host.waitFor(() -> wallet.getText().length() > 0);
		assertEquals("$12.50\n   USD", wallet.getText().toString());
		wallet.performClick();
		assertEquals(2, home.getTabHost().getCurrentTab());
		EditText pig = Host.<Myaccount>tab(home, 2).get().findViewById(R.id.pig);
		Host.waitFor(() -> pig.getText().toString().contains("12.50"));
		assertTrue(pig.getText().toString().matches("\\$?12\\.50\\s+USD"));

		// The site knows no such user, so the balance shows "??.??" on both screens.
		user("nobody");
		home = Host.start();
		TextView unknown = Host.<Dialer>tab(home, 0).get().findViewById(R.id.wallet);
		Host.waitFor(() -> unknown.getText().length() > 0);
		assertEquals("$??.??\n   USD", unknown.getText().toString());
		EditText unknownPig = Host.<Myaccount>tab(home, 2).get().findViewById(R.id.pig);
		Host.waitFor(() -> unknownPig.getText().length() > 0);
		assertEquals("$??.?? USD", unknownPig.getText().toString());
	}

	@Test
	public void myAccountConvertsTheBalanceAndOrders() throws Exception {
		user("alice");
		Myaccount account = Host.<Myaccount>tab(Host.start(), 2).get();
		EditText pig = account.findViewById(R.id.pig);
		// the screen reads the balance and the site's currencies on threads of its own
		Host.waitFor(() -> pig.getText().toString().contains("12.50")
				&& ReflectionHelpers.getField(account, "currencies") != null);
		// Position 1 is EUR: 12.50 USD becomes 11.50 EUR.
		pick(account.findViewById(R.id.choose_cur), 1);
		assertEquals("11.50\nEUR", pig.getText().toString());

		// Order opens the site's order page in a browser, with the username as the u parameter.
		account.findViewById(R.id.order).performClick();
		Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, order.getAction());
		assertEquals("http://www.voicebox.example/order.rhtml?u=alice", order.getDataString());
	}

	@Test
	public void callHistoryListsTheUsersCalls() throws Exception {
		user("alice");
		// Exactly one history request is made, and it runs on a worker thread.
		List<String> requests = Host.requests();
		CallHistory calls = listed(Host.<CallHistory>tab(Host.start(), 1).get());
		assertEquals(Arrays.asList("worker getcallhistory"), requests);
		assertEquals(3, calls.getListAdapter().getCount());
		View row = row(calls, 1);
		assertEquals("4930123456", text(row, R.id.dst));
		// Details read: date and time, duration, then cost.
		assertEquals("12-02 09:30 - 5 min - $0.100", text(row, R.id.details));

		user("bob");
		calls = listed(Host.<CallHistory>tab(Host.start(), 1).get());
		assertEquals(1, calls.getListAdapter().getCount());
		// A user with no calls still gets one row, holding the placeholder text.
		assertEquals("No call history", text(row(calls, 0), R.id.dst));
	}

	@Test
	public void recordingsPlayAndShowTheirAddress() throws Exception {
		user("alice");
		List<String> requests = Host.requests();
		Rec rec = listed(Host.<Rec>tab(Host.start(), 4).get());
		assertEquals(Arrays.asList("worker getrecfiles"), requests);
		assertEquals(2, rec.getListAdapter().getCount());
		View row = row(rec, 1);
		assertEquals("20261202-0930.wav", text(row, R.id.filename));
		String url = "http://www.voicebox.example/rec/alice/20261202-0930.wav";
		// A click plays the file by URL with an audio type; a long click is handled (it returns
		// true) and shows the same URL in a dialog.
		row.performClick();
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals(url, play.getDataString());
		assertEquals("audio/*", play.getType());
		assertTrue(row.performLongClick());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(url, shadowOf(dialog).getMessage().toString());

		user("bob");
		rec = listed(Host.<Rec>tab(Host.start(), 4).get());
		assertEquals(1, rec.getListAdapter().getCount());
		assertEquals("No recordings", text(row(rec, 0), R.id.filename));

		// the site refuses the request
		user("nobody");
		rec = listed(Host.<Rec>tab(Host.start(), 4).get());
		// A refused request shows the same placeholder row as an empty list.
		assertEquals("No recordings", text(row(rec, 0), R.id.filename));
	}

	@Test
	public void ratesDownloadAndShowEachRouteInTheChosenCurrency() throws Exception {
		user("alice");
		Rates rates = Host.<Rates>tab(Host.start(), 3).get();
		// Rates arrive asynchronously, so the test waits for the first row.
		Host.waitFor(() -> rates.getListAdapter().getCount() > 0);
		assertEquals(3, rates.getListAdapter().getCount());
		assertEquals("Great Britain", text(row(rates, 1), R.id.countryname));
		row(rates, 0).performClick();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Country.class.getName(), intent.getComponent().getClassName());

		Country country = Robolectric.buildActivity(Country.class, intent).setup().get();
		TextView routes = country.findViewById(R.id.rates);
		assertEquals("Germany", text(country.getWindow().getDecorView(), R.id.cname));
		assertEquals("fixed: 0.020 USD/min\nGSM: 0.150 USD/min\n", routes.getText().toString());
		pick(country.findViewById(R.id.choose_cur), 1);
		// 0.020 and 0.150 USD become 0.018 and 0.138 EUR, the same ratio as 12.50 to 11.50 for the
		// balance.
		assertEquals("fixed: 0.018 EUR/min\nGSM: 0.138 EUR/min\n", routes.getText().toString());
		assertFalse(country.isFinishing());
		((View) routes.getParent()).performClick();
		assertTrue(country.isFinishing());
	}

	@Test
	public void howToDialDownloadsItsOwnList() throws Exception {
		user("alice");
		Help help = help();
		click(help, 5);
		Intent intent = shadowOf(help).getNextStartedActivity();
		HowToDialList list = Robolectric.buildActivity(HowToDialList.class, intent).setup().get();
		Host.waitFor(() -> list.getListAdapter().getCount() > 0);
		assertEquals(2, list.getListAdapter().getCount());
		assertEquals("France", text(row(list, 0), R.id.countryname));
		assertEquals("Italy", text(row(list, 1), R.id.countryname));
		// Only the how-to-dial list is saved to a file; the rates file is not written.
		assertTrue(list.getFileStreamPath("howtodial").exists());
		assertFalse(list.getFileStreamPath("rates").exists());

		row(list, 1).performClick();
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(HowToDial.class.getName(), open.getComponent().getClassName());
		HowToDial country = Robolectric.buildActivity(HowToDial.class, open).setup().get();
		assertEquals("Italy", text(country.getWindow().getDecorView(), R.id.cname));

		// opened again the same day, the list is not downloaded again
		Dialog download = ShadowDialog.getLatestDialog();
		HowToDialList again = Robolectric.buildActivity(HowToDialList.class, intent).setup().get();
		assertEquals(2, again.getListAdapter().getCount());
		// No new dialog appears, so the second list comes from the saved file without a download.
		assertSame(download, ShadowDialog.getLatestDialog());
	}

	@Test
	public void helpMeSendsTheAnswerToTheSite() throws Exception {
		user("alice");
		Help help = help();
		// Lines are counted first, so only lines added by this answer are searched.
		int before = Files.readAllLines(PLEASEH).size();
		click(help, 6);
		Dialog yes = ShadowDialog.getLatestDialog();
		assertTrue(yes instanceof HelpMe && yes.isShowing());
		assertEquals("Can you help me?", shadowOf(yes).getTitle().toString());
		yes.findViewById(R.id.helpyes).performClick();
		assertFalse(yes.isShowing());
		Intent store = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.sytanex", store.getDataString());
		List<String> lines = Files.readAllLines(PLEASEH);
		assertTrue(lines.subList(before, lines.size()).contains("alice\ty"));

		before = lines.size();
		click(help, 6);
		Dialog no = ShadowDialog.getLatestDialog();
		no.findViewById(R.id.helpno).performClick();
		assertFalse(no.isShowing());
		// Answering no opens nothing.
		assertNull(shadowOf(help).getNextStartedActivity());
		lines = Files.readAllLines(PLEASEH);
		assertTrue(lines.subList(before, lines.size()).contains("alice\tn"));

		// no app opens the store link
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		before = lines.size();
		click(help, 6);
		ShadowDialog.getLatestDialog().findViewById(R.id.helpyes).performClick();
		lines = Files.readAllLines(PLEASEH);
		assertTrue(lines.subList(before, lines.size()).contains("alice\ty"));
	}

	@Test
	public void urlKeyIsTheUsersKey() {
		// A known user gets a key; an unknown one gets "error2"; an address with "+" gets the key
		// of the part before it, here "ann".
		assertEquals("K7alice", Zapi.geturlkey("test", "alice", RuntimeEnvironment.getApplication()));
		assertEquals("error2", Zapi.geturlkey("test", "nobody", RuntimeEnvironment.getApplication()));
		assertEquals("K7ann", Zapi.geturlkey("test", "ann+sip@mail.example", RuntimeEnvironment.getApplication()));
	}

	private static void user(String name) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("username", name).commit();
	}

	/** Help as the Dialer's Help button opens it. */
	private static Help help() throws Exception {
		Dialer dialer = Host.<Dialer>tab(Host.start(), 0).get();
		dialer.findViewById(R.id.help).performClick();
		Intent intent = shadowOf(dialer).getNextStartedActivity();
		assertEquals(Help.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Help.class, intent).setup().get();
	}

	private static void click(ListActivity activity, int position) {
		ListView list = activity.getListView();
		// Passes the row view, with the position also used as the item id.
		list.performItemClick(row(activity, position), position, position);
	}

	/** Picks a spinner item and lets the spinner lay out and tell its listener. */
	private static void pick(Spinner spinner, int position) {
		// Idling ten times, 20 ms each, lets the spinner lay out and run the listener it posts.
		spinner.setSelection(position);
		for (int i = 0; i < 10; i++) {
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
		}
	}

	/** The screen once its list is in: it asks the site off the UI thread. */
	private static <T extends ListActivity> T listed(T screen) throws InterruptedException {
		// The adapter stays null until the site's answer arrives off the UI thread.
		Host.waitFor(() -> screen.getListAdapter() != null);
		return screen;
	}

	private static View row(ListActivity activity, int position) {
		// Builds a fresh, unattached row view from the adapter, so its text can be read without
		// laying out the list.
		return activity.getListAdapter().getView(position, null, activity.getListView());
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
