package com.sytanex.ui;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.sytanex.zapi.Zapi;

import java.util.ArrayList;

public class Rec extends ListActivity {
	String LOGTAG = "Rec";
	public static final char CR = '\r';
	public static final char LF = '\n';
	String files;
	RecList adapter;

	Context context = this;
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	private ProgressDialog mProgressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}

	@Override
	public void onResume() {
		super.onResume();
		ArrayList<String> list = new ArrayList<String>();
		
		// getFiles asks the server, so it runs off the UI thread; the list is built on the UI
		// thread once the reply is in.
		final Handler myHandler = new Handler();
		new Thread(new Runnable() {
			public void run() {
				getFiles();
				myHandler.post(new Runnable() {
					public void run() {
						// a failed request ("KO") lists no file
						files = "KO".equals(files) ? "" : chop(files);
						if ("".equals(files)) {
							files = "NOFILE"; // placeholder entry to show the empty row
						}

						String[] filenames = files.split(":");

						adapter = new RecList(Rec.this,filenames);
						setListAdapter(adapter);
					}
				});
			}
		}).start();
	}

	private void getFiles() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String username = prefs.getString("username", "");
		
		files = Zapi.getrecfiles(LOGTAG, username,context);
	}

	/**
	 * Removes the last character of a String, or a trailing "\r\n" pair.
	 *
     *	<p><code>chop(null)</code> = <code>null</code></p>
     *	<p><code>chop("")</code> = <code>""</code></p>
     *	<p><code>chop("abc \r")</code> = <code>"abc "</code></p>
     *	<p><code>chop("abc\n")</code> = <code>"abc"</code></p>
     *	<p><code>chop("abc\r\n")</code> = <code>"abc"</code></p>
     *	<p><code>chop("abc")</code> = <code>"ab"</code></p>
     *	<p><code>chop("abc\nabc")</code> = <code>"abc\nab"</code></p>
     *
     * <p>This method never throws an exception.</p>
     *
     * @param str  the String to chop a new line from, may be null
     * @return String without newline, <code>null</code> if null String input
     */
    public static String chop(String str) {
        if (str == null) {
            return null;
        }
        int strLen = str.length();
        if (strLen < 2) {
            return "";
        }
        int lastIdx = strLen - 1;
        String ret = str.substring(0, lastIdx);
        char last = str.charAt(lastIdx);
        if (last == LF) {
            if (ret.charAt(lastIdx - 1) == CR) {
                return ret.substring(0, lastIdx - 1);
            }
        }
        return ret;
    }

    /**
     *	<p>Checks if a String is empty ("") or null.</p>
     *
     * <pre>Rec.isEmpty(null)      = true
     * Rec.isEmpty("")        = true
     * Rec.isEmpty(" ")       = false
     * Rec.isEmpty("bob")     = false
     * Rec.isEmpty("  bob  ") = false</pre>
     *
     * @param str   the String to check, may be null
     * @return <code>true</code> if the String is empty or null
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
	
	
}
