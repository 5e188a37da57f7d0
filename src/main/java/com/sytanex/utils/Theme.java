package com.sytanex.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

/**
 * The drawables of an installed theme package, looked up by name.
 */
public class Theme {

	private static final String THIS_FILE = "Theme";

	public interface onLoadListener {
		void onLoad(Theme t);
	}

	private final String packageName;
	private Resources resources;

	// loads the package's resources off the UI thread, then calls the listener on it; a package
	// that is not installed calls nothing
	public Theme(final Context context, String themePackage, final onLoadListener listener) {
		packageName = themePackage;
		final Handler handler = new Handler();
		new Thread(new Runnable() {
			public void run() {
				try {
					resources = context.getPackageManager().getResourcesForApplication(packageName);
				} catch (PackageManager.NameNotFoundException e) {
					LLog.w(THIS_FILE, "Theme not installed " + packageName);
					return;
				}
				handler.post(new Runnable() {
					public void run() {
						listener.onLoad(Theme.this);
					}
				});
			}
		}).start();
	}

	// the package's drawable of that name, or null
	public Drawable getDrawableResource(String name) {
		int id = resources.getIdentifier(name, "drawable", packageName);
		if (id == 0) {
			return null;
		}
		return resources.getDrawable(id);
	}

	public void applyBackgroundDrawable(View v, String name) {
		Drawable d = getDrawableResource(name);
		if (d != null) {
			v.setBackgroundDrawable(d);
		}
	}
}
