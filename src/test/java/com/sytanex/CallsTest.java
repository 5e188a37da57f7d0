/*
 * Drives the Dialer tab of a started SipHome against a newly bound SIP service and checks what
 * each way of dialing leads to: a SIP call logged in SipService.calls, a tel: intent with
 * OutgoingCall.ignoreNext set, a toast, or the VPN screen. Each test builds its Dialer through
 * dialer(), which stores a user name, adds accounts over the configuration binder, and waits until
 * the wallet and the chooser have settled. dial() and choose() then act on the views as a user
 * would, and the asserts read Robolectric's shadow state.
 */
package com.sytanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sytanex.api.ISipConfiguration;
import com.sytanex.api.SipProfile;
import com.sytanex.service.OutgoingCall;
import com.sytanex.service.SipService;
import com.sytanex.ui.Dialer;
import com.sytanex.ui.SipHome;
import com.sytanex.ui.Welcome_3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The runner takes org.apache.http from the app's httpclient instead of android-all.
 */
@RunWith(AppRunner.class)
public class CallsTest {

	/**
	 * Replaced by each dialer() call; configuration() binds to whichever service is current.
	 */
	private SipService service;

	@Test
	public void digitPadCallsOnTheSipAccountOrShowsTheSiteRefusal() throws Exception {
		Dialer bob = dialer("bob", account(0, "My SIP"));
		// dialer() has already waited for the wallet, so this is the balance the site gave bob.
		assertEquals("$00.50\n   USD", text(bob, R.id.wallet));
		// Taken before the dial, yet checked after it, where it holds the request the dial made.
		List<String> requests = Host.requests();
		// Spaces, brackets, dashes and the plus are dropped and the user name is appended:
		// 0:442079460000_bob, with the account id before the colon.
		dial(bob, "+44 (20) 7946-0000");
		assertEquals(Arrays.asList("0:442079460000_bob"), SipService.calls);
		// below a balance of 1 the site is asked, off the UI thread
		assertEquals(Arrays.asList("worker getcallauth"), requests);
		dial(bob, "33140000000");
		// A number this user may not call gives the invalidnum toast and no new call.
		assertEquals(bob.getString(R.string.invalidnum), ShadowToast.getTextOfLatestToast());
		assertEquals(1, SipService.calls.size());

		Dialer carol = dialer("carol", account(0, "My SIP"));
		dial(carol, "4915112345678");
		// carol is refused with the inscredits toast.
		assertEquals(carol.getString(R.string.inscredits), ShadowToast.getTextOfLatestToast());

		Dialer stranger = dialer("dave", account(0, "My SIP"));
		dial(stranger, "442079460000");
		// An unknown user gets the site's refusal text as the toast.
		assertEquals("KO:unknown user", ShadowToast.getTextOfLatestToast());
		// bob's earlier call is gone, so the new service's log starts empty.
		assertEquals(Collections.emptyList(), SipService.calls);
	}

	@Test
	public void theTelephonyAccountPlacesAPhoneCall() throws Exception {
		// Cleared first, so the assert below sees only what this dial sets.
		OutgoingCall.ignoreNext = null;
		Dialer dialer = dialer("alice", account(0, "My SIP"));
		choose(dialer, dialer.getString(R.string.gsm));
		assertEquals(dialer.getString(R.string.gsm), text(dialer, R.id.accountChooserButton));
		dial(dialer, "+442079460000");

		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// Uri.fromParts encodes the plus as %2B in the data string.
		assertEquals("tel:%2B442079460000", call.getDataString());
		// ignoreNext holds the raw number with its plus, so the outgoing-call handling lets this
		// call through.
		assertEquals("+442079460000", OutgoingCall.ignoreNext);
		assertEquals(Collections.emptyList(), SipService.calls);
	}

	@Test
	public void withoutAnAccountTheDialerAsksForTheVpn() throws Exception {
		Dialer dialer = dialer("alice");
		// With no account at all, dialing gives the activate VPN toast and opens Welcome_3.
		dial(dialer, "442079460000");
		assertEquals("activate VPN", ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Welcome_3.class.getName(), next.getComponent().getClassName());
		assertEquals(Collections.emptyList(), SipService.calls);
	}

	@Test
	public void theTextPaneCallsTheUserPartOnTheListedAccount() throws Exception {
		Dialer dialer = dialer("alice", account(0, "My SIP"), account(1, "Work SIP"));
		dialer.findViewById(R.id.switchTextView).performClick();
		// Idling a second lets the delayed pane switch finish before visibility is checked.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(dialer.findViewById(R.id.dialer_text).isShown());
		assertEquals(View.GONE, dialer.findViewById(R.id.dialer_digit).getVisibility());

		ListView list = (ListView) dialer.findViewById(R.id.accountsList);
		assertTrue(list.isShown());
		// Checks the second row, Work SIP, whose id is 1.
		list.performItemClick(null, 1, 1);
		EditText field = (EditText) dialer.findViewById(R.id.sipUriText);
		// The part after @ is dropped and the user name added, giving 1:4420123_alice.
		field.setText("4420123@host");
		dialer.findViewById(R.id.dialTextButton).performClick();
		Host.waitFor(() -> !SipService.calls.isEmpty());
		assertEquals(Arrays.asList("1:4420123_alice"), SipService.calls);
		// A placed call empties the field.
		assertEquals("", field.getText().toString());

		field.setText("4420123@host");
		// The keyboard's Go action dials just as the button does.
		field.onEditorAction(EditorInfo.IME_ACTION_GO);
		Host.waitFor(() -> SipService.calls.size() == 2);
		assertEquals(2, SipService.calls.size());

		field.setText("4420123@host");
		// Delete empties the field, and an empty field places no call.
		dialer.findViewById(R.id.deleteTextButton).performClick();
		assertEquals("", field.getText().toString());
		dialer.findViewById(R.id.dialTextButton).performClick();
		assertEquals(2, SipService.calls.size());
	}

	@Test
	public void voicemailCallsTheAccountsNumberOrAsksForIt() throws Exception {
		// Cleared so the telephony voicemail check at the end sees only its own value.
		OutgoingCall.ignoreNext = null;
		Dialer dialer = dialer("alice", account(0, "My SIP"));
		View vm = dialer.findViewById(R.id.vmButton);
		// The account was built without vm_nbr, so the tap asks for one in a dialog.
		vm.performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		((TextView) ask.findViewById(R.id.vmfield)).setText("5550100");
		// Cleared so that only the broadcast from this save is counted.
		shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// the service holds the very account the Dialer edits, so the save shows in its broadcast
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals(1, sent.size());
		assertEquals("com.sytanex.service.REGISTRATION_CHANGED", sent.get(0).getAction());
		vm.performClick();
		// The saved number is now called on account 0, without the user name suffix.
		assertEquals(Arrays.asList("0:5550100"), SipService.calls);
		// the SIP service has gone away
		ReflectionHelpers.<ServiceConnection>getField(dialer, "connection").onServiceDisconnected(null);
		vm.performClick();
		assertEquals(1, SipService.calls.size());

		// On the gsm entry the phone's voicemail number is used; while it is unset, a message
		// dialog shows and no activity starts.
		choose(dialer, dialer.getString(R.string.gsm));
		vm.performClick();
		AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(none.isShowing());
		assertEquals("No VoiceMail configured", shadowOf(none).getMessage().toString());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		TelephonyManager tm = (TelephonyManager) dialer.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setVoiceMailNumber("+15550199");
		// Once the shadow TelephonyManager has a voicemail number, a tap starts a tel: call to it.
		vm.performClick();
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:%2B15550199", call.getDataString());
		assertEquals("+15550199", OutgoingCall.ignoreNext);
	}

	@Test
	public void anAddedAccountReachesTheChooserWhileNoNumberIsTyped() throws Exception {
		Dialer dialer = dialer("alice");
		TextView chooser = (TextView) dialer.findViewById(R.id.accountChooserButton);
		assertEquals(dialer.getString(R.string.no_account), chooser.getText().toString());
		// Adding an account over the binder updates the chooser without any tap.
		configuration().addOrUpdateAccount(account(0, "My SIP"));
		Host.waitFor(() -> "My SIP".equals(chooser.getText().toString()));
		assertEquals("My SIP", chooser.getText().toString());

		choose(dialer, dialer.getString(R.string.gsm));
		((EditText) dialer.findViewById(R.id.digitsText)).setText("442079460000");
		// While a number is typed the user's pick stands: the list grows to 3 rows (two SIP
		// accounts and gsm), but the chooser stays on gsm.
		configuration().addOrUpdateAccount(account(1, "Work SIP"));
		ShadowLooper.idleMainLooper();
		assertEquals(3, ((ListView) dialer.findViewById(R.id.accountsList)).getCount());
		assertEquals(dialer.getString(R.string.gsm), chooser.getText().toString());

		// With the digits emptied by the long press, the next update moves the chooser to the
		// first registered account, My SIP.
		dialer.findViewById(R.id.deleteButton).performLongClick();
		configuration().addOrUpdateAccount(account(1, "Work SIP"));
		ShadowLooper.idleMainLooper();
		assertEquals("My SIP", chooser.getText().toString());
	}

	/** SipHome started for user, with a new SIP service given these accounts, on its Dialer tab. */
	private Dialer dialer(String user, SipProfile... accounts) throws Exception {
		// The user name goes into default preferences before SipHome starts; it shows up as the
		// _bob style suffix on calls.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("username", user).commit();
		SipHome home = Host.start();
		// A new service each time, kept in the field for configuration().
		service = Host.bindSipService();
		// Tab 0 is the Dialer, since SipHome adds it first.
		Dialer dialer = Host.<Dialer>tab(home, 0).get();
		for (SipProfile account : accounts) {
			configuration().addOrUpdateAccount(account);
		}
		// The chooser should settle on the first given account, or on no_account when none are
		// given.
		String chosen = accounts.length > 0 ? accounts[0].display_name : dialer.getString(R.string.no_account);
		// The wallet text starts with $ once the site has answered; both conditions must hold
		// before the test acts.
		Host.waitFor(() -> text(dialer, R.id.wallet).startsWith("$") && chosen.equals(text(dialer, R.id.accountChooserButton)));
		assertEquals(chosen, text(dialer, R.id.accountChooserButton));
		return dialer;
	}

	private ISipConfiguration configuration() {
		return ISipConfiguration.Stub.asInterface(service.onBind(new Intent("com.sytanex.service.SipConfiguration")));
	}

	private static SipProfile account(int id, String name) {
		return new SipProfile(id, name);
	}

	private static String text(Dialer dialer, int id) {
		return ((TextView) dialer.findViewById(id)).getText().toString();
	}

	/** Types the number and taps dial, then waits for the call, message or screen that the tap gives. */
	private static void dial(Dialer dialer, String number) throws InterruptedException {
		// Counts taken before the tap; the wait ends as soon as any of the three outcomes grows
		// past them.
		int calls = SipService.calls.size(), toasts = ShadowToast.shownToastCount();
		((EditText) dialer.findViewById(R.id.digitsText)).setText(number);
		dialer.findViewById(R.id.dialButton).performClick();
		// peek leaves the started activity in place, so a test can still take it with
		// getNextStartedActivity.
		Host.waitFor(() -> SipService.calls.size() > calls || ShadowToast.shownToastCount() > toasts
				|| shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
	}

	/** Picks the account so named in the chooser's dialog. */
	private static void choose(Dialer dialer, String name) {
		dialer.findViewById(R.id.accountChooserButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListView items = dialog.getListView();
		for (int i = 0; i < items.getCount(); i++) {
			// Items are display names, so gsm is matched by its string resource; every item with
			// that name is clicked.
			if (name.equals(items.getItemAtPosition(i))) {
				items.performItemClick(null, i, i);
			}
		}
	}
}
