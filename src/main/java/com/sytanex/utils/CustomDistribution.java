package com.sytanex.utils;

/**
 * What tells this distribution of the app from the others.
 */
public class CustomDistribution {

	// names the rate file rat<appid>.lst; "11" also turns on the VPN prompt
	public static String appid() {
		return "11";
	}

	// sent to the website as authkey
	public static String getproductkey() {
		return "sx11-5f2c9a7e";
	}
}
