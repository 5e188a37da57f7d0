package com.sytanex.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Places a call through a handler other than the SIP service. The app has one: the phone's own
 * telephony.
 */
public class CallHandler {

	public static final String TELEPHONY = "com.sytanex/com.wicall.plugins.telephony.CallHandler";
	private static final String[] HANDLERS = { TELEPHONY };

	public interface onLoadListener {
		void onLoad(CallHandler ch);
	}

	private Context context;
	private PendingIntent intent;
	private String nextExclude;

	public CallHandler(Context context) {
		this.context = context;
	}

	// the negative account id of a handler: -2 for the first, -3 for the next; -1 (no account) for
	// one that is not known
	public static int getAccountIdForCallHandler(Context context, String handler) {
		int index = java.util.Arrays.asList(HANDLERS).indexOf(handler);
		return -2 - index;
	}

	// readies the phone call to number, then hands this handler on
	public void loadFrom(Integer accountId, String number, onLoadListener listener) {
		Intent call = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null));
		call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent = PendingIntent.getActivity(context, 0, call, PendingIntent.FLAG_UPDATE_CURRENT);
		nextExclude = number;
		listener.onLoad(this);
	}

	public PendingIntent getIntent() {
		return intent;
	}

	// the number that OutgoingCall must let through
	public String getNextExcludeTelNumber() {
		return nextExclude;
	}
}
