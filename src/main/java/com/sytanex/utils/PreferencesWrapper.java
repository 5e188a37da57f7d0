package com.sytanex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesWrapper {

	private SharedPreferences prefs;

	public PreferencesWrapper(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	// the dialer opens on the digit pad unless the user asked for the text field
	public boolean startIsDigit() {
		return !prefs.getBoolean("start_with_text_dialer", false);
	}

	// null when unset
	public String getPreferenceStringValue(String key) {
		return prefs.getString(key, null);
	}
}
