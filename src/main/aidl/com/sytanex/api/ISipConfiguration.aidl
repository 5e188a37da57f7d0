package com.sytanex.api;

import com.sytanex.api.SipProfile;

interface ISipConfiguration {
	// adds the account when its id is new, else updates it
	void addOrUpdateAccount(in SipProfile account);
}
