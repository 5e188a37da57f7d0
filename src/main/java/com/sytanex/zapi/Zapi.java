/*
 * Wraps a remote web API in static request helpers. Each helper builds a query string from the
 * distribution's product key and URL-encoded user fields, and sends it through call, which
 * performs an HTTPS GET and returns only the first line of the reply. Helpers either return that
 * line raw or strip and parse an "OK:" prefix. Failures are turned into sentinel strings such as
 * "??.??", "KO", "error1" or "error2" instead of exceptions. Only the instance side keeps a
 * Context, which it uses to read the stored username.
 */
package com.sytanex.zapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.sytanex.utils.CustomDistribution;
import com.sytanex.utils.LLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This class talks to the website
 *
 */

public class Zapi {

	public static final String REMOTE_SERVER = "remote.example";
	private String username = "";
	Context context;

	public Zapi(Context c) {
		context = c;

	}

	public String getusername() {
		// The stored value comes from the default shared preferences under the "username" key,
		// with an empty string when that key is unset.
		if (username == "")
			username = PreferenceManager.getDefaultSharedPreferences(context).getString("username", "");
			return username;
	}

	// a simple HTTP request returning the first line of the answer
	private static String call(String proc, String params) throws ClientProtocolException, IOException 
	{
		// The params are appended as given, so callers pass an already-built query string, each
		// value encoded.
		String url = "https://" + REMOTE_SERVER + "/"+ proc + ".rhtml?" + params;
		DefaultHttpClient httpclient = new DefaultHttpClient();
		try {
			HttpGet httpget = new HttpGet(url);
			HttpResponse response = httpclient.execute(httpget);
			BufferedReader ins = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));
			String body = ins.readLine();
			ins.close();
			// the query string holds the auth key, so only the procedure name is logged
			LLog.d("API", proc + " : " + body);
			return body;
		} finally {
			// also closes the connection when the reply could not be read
			httpclient.getConnectionManager().shutdown();
		}
	}

    // get balance for username
	public static  String getbalance(String logtag, String username, Context context) {
		String out = "";
		// version tracking
		String version = "0";
		// If the package lookup fails, version stays "0", so the balance request is still sent.
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			LLog.e(logtag, "can't figure out version");
		}

		// HTTP GET
		String body;
		try {
			body = call("getbalance", "authkey="+ CustomDistribution.getproductkey() + "&username=" + Uri.encode(username) + "&version="+ version);
		} catch (Exception e) {
			LLog.d(logtag, "can't get galance 1");
			// A network failure and a malformed reply both yield "??.??", so callers cannot tell
			// them apart.
			return "??.??";
		}
		// parse the body
		// OK: 12345
		if (body.startsWith("OK:")) {
			// For "OK: 5000", split(":")[1] is " 5000", which Float.valueOf reads as 5000.0
			// (surrounding whitespace is allowed).
			Float score = Float.valueOf(body.split(":")[1]);
			score = score / 1000;
			// Dividing by 1000 and formatting with width 5, zero padding and two decimals turns
			// 5000 into 5.0 and then into "05.00".
			out =String.format("%05.2f", score);
		} else {
			LLog.d(logtag, "can't get galance 2");
			out = "??.??";			
			}
		return out;

	}
		
	// send the yes/no pleasehelp answer
	public static String pleasehelp(String logtag, String username,Boolean action, Context context) {
		String out = "";
        String pleaseh="n";

		// The server expects "y" for true and "n" for false.
		if (action) pleaseh="y";
        
		// HTTP GET
		try {
			String body = call("pleaseh", "authkey="
            		+ CustomDistribution.getproductkey() + "&username=" + Uri.encode(username)
            		+ "&pleaseh=" + pleaseh
            		);
	        // The reply is passed back unchecked; only an exception from call turns into "KO".
	        out = body;
			
		} catch (Exception e) {
			LLog.e(logtag, "can't pleasehelp 1");
			out = "KO";
		}
        
		return out;
			
	}

	// get the url key
		public static  String geturlkey(String logtag, String username, Context context) {
			String out = "";
			String body;
			
			try {
				body = call("geturlkey", "authkey=" + CustomDistribution.getproductkey() + "&username=" + Uri.encode(username));
			} catch (Exception e) {
				LLog.e(logtag, "can't geturlkey 1");
				return "error1";

			}
			// parse the body
			// OK:12345
			if (body.startsWith("OK:")) {
				// Only the text between the first and second colon is kept, so "OK:abc" gives
				// "abc".
				out = body.split(":")[1];
			} else {
				LLog.e(logtag, "can't geturlkey 2");
				out = "error2";			
				}			
			

			return out;

		}
		
		// get auth for call to number
		public static String getcallauth(String logtag, String username, String number) {
			
			try {
				// The dialed number is URL-encoded like the username, so characters such as "+"
				// survive the query string.
				String body = call("getcallauth", "authkey=" + CustomDistribution.getproductkey() + "&username=" + Uri.encode(username)+"&number="+Uri.encode(number));
				
		        // The raw first line is returned with no "OK:" check, so callers must parse it
		        // themselves.
		        return body;
				
			} catch (Exception e) {
				LLog.e(logtag, "can't getcallauth");
				return "error1";
			}

		}

		// get callhistory for username
		public static String getcallhistory(String logtag, String username) {
			
			try {
				String body = call("getcallhistory", "authkey=" + CustomDistribution.getproductkey() + "&username=" + Uri.encode(username));
				
		        // As in getcallauth, the body is returned unparsed and "error1" marks only a
		        // transport failure.
		        return body;
				
			} catch (Exception e) {
				LLog.e(logtag, "can't getcallhistory");
				return "error1";
			}

		}

		// get available currencies
		public static String getcurrencies(String logtag) {
			String body;
			
			try {
				// No auth key or parameters are sent here, so the URL ends with a bare "?".
				body = call("getcurrencies", "");
			} catch (Exception e) {
				LLog.e(logtag, "can't get currencies 1");
				return "KO";
			}
			// Unlike geturlkey, everything after the three-character "OK:" prefix is kept,
			// including any further colons.
			if (!body.startsWith("OK:")) {
				LLog.e(logtag, "can't get currencies 2");
				return "KO";			
				}
			else return body.substring(3);

		}

		// get rec files for username
		public static String getrecfiles(String logtag, String username, Context context) {
			String body;
			
			try {
				body = call("getrecfiles", "authkey=" + CustomDistribution.getproductkey() + "&username=" + Uri.encode(username));
			} catch (Exception e) {
				LLog.e(logtag, "can't get getrecfiles 1");
				return "KO";
			}
			// Unlike the other helpers, the failing reply is logged here, which helps diagnose
			// server-side errors.
			if (!body.startsWith("OK:")) {
				LLog.e(logtag, "can't get getrecfiles 2: " + body);
				return "KO";			
				}
			else return body.substring(3);

		}

		
}
