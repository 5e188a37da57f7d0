package com.sytanex.api;

import com.sytanex.api.SipProfile;

interface ISipService {
	void makeCall(String callee, int accountId);
	// the accounts, each with its registered flag set
	List<SipProfile> getAccounts();
}
