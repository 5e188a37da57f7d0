/*
 * Passes each call straight to android.util.Log at the matching level, with or without a
 * throwable, so all of the app's logging goes through one class.
 */
package com.sytanex.utils;

import android.util.Log;

/**
 * The app's log, onto android.util.Log.
 */
public class LLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg, Throwable tr) {
		Log.d(tag, msg, tr);
	}

	public static void w(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void w(String tag, String msg, Throwable tr) {
		Log.w(tag, msg, tr);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
