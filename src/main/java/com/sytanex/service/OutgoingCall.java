package com.sytanex.service;

public class OutgoingCall {

	// the next outgoing phone call to this number is let through, not taken over
	public static String ignoreNext;
}
