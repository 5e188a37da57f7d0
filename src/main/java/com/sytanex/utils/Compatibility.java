/*
 * Answers two device questions from the screen configuration and the platform level.
 */
package com.sytanex.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class Compatibility {

	public static boolean isTabletScreen(Context context) {
		// Keeps only the size bits of screenLayout, so large and extra large layouts both count as
		// a tablet.
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	// the 3D flip needs hardware accelerated views to run smoothly
	public static boolean useFlipAnimation() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
