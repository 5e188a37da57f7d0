/*
 * Stand-in for the SIP service: the SIP stack, its server and audio can't be had here. It keeps
 * the accounts it is given and reports each as registered, and makeCall only logs and records the
 * call it was asked to place (no network, no audio).
 */
package com.sytanex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sytanex.api.ISipConfiguration;
import com.sytanex.api.ISipService;
import com.sytanex.api.SipProfile;
import com.sytanex.utils.LLog;

import java.util.ArrayList;
import java.util.List;

public class SipService extends Service {

	private static final String THIS_FILE = "SipService";
	// kept across unbinding, as the real service keeps its accounts
	private static final List<SipProfile> accounts = new ArrayList<SipProfile>();
	/** The calls asked for, as "accountId:callee", oldest first. */
	public static final List<String> calls = new ArrayList<String>();

	private final ISipService.Stub sipBinder = new ISipService.Stub() {
		@Override
		public void makeCall(String callee, int accountId) {
			LLog.d(THIS_FILE, "makeCall " + callee + " on " + accountId);
			synchronized (calls) {
				calls.add(accountId + ":" + callee);
			}
		}

		@Override
		public List<SipProfile> getAccounts() {
			synchronized (accounts) {
				return new ArrayList<SipProfile>(accounts);
			}
		}
	};

	private final ISipConfiguration.Stub configurationBinder = new ISipConfiguration.Stub() {
		@Override
		public void addOrUpdateAccount(SipProfile account) {
			account.registered = true;
			synchronized (accounts) {
				int i = 0;
				while (i < accounts.size() && accounts.get(i).id != account.id) {
					i++;
				}
				if (i < accounts.size()) {
					accounts.set(i, account);
				} else {
					accounts.add(account);
				}
			}
			sendBroadcast(new Intent("com.sytanex.service.REGISTRATION_CHANGED"));
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		if ("com.sytanex.service.SipConfiguration".equals(intent.getAction())) {
			return configurationBinder;
		}
		return sipBinder;
	}
}
