package com.sytanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.sytanex.service.SipService;
import com.sytanex.ui.SipHome;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * What Android itself does for the app and Robolectric does not: tab activities, implicit service
 * binding, and waiting for work that finishes on other threads.
 */
public class Host {

	/** Android lets a targetSdk 10 app bind services by action. */
	@Implements(className = "android.app.ContextImpl")
	public static class ImplicitServiceContext extends ShadowContextImpl {
		@Implementation
		protected void validateServiceIntent(Intent service) {
		}
	}

	public static SipHome start() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(SipHome.class, launcher).setup().get();
	}

	/** SipHome's tabs, as its TabHost holds them. */
	public static List<TabHost.TabSpec> tabs(SipHome home) {
		return ReflectionHelpers.getField(shadowOf(home.getTabHost()), "tabSpecs");
	}

	public static Intent tabIntent(SipHome home, int i) {
		return shadowOf(tabs(home).get(i)).getContentAsIntent();
	}

	/** Starts tab i's activity inside SipHome, as TabActivity does on a device. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> ActivityController<T> tab(SipHome home, int i) throws ClassNotFoundException {
		Intent intent = tabIntent(home, i);
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		shadowOf(controller.get()).setParent(home);
		return controller.setup();
	}

	/**
	 * Creates the app's SIP service, as on a new device (no accounts, no calls), and hands its
	 * binders to whoever binds its actions.
	 */
	public static SipService bindSipService() {
		ReflectionHelpers.<List<?>>getStaticField(SipService.class, "accounts").clear();
		SipService.calls.clear();
		// Android keeps a connection on unbindService; Robolectric by default reports it lost
		shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
		SipService service = Robolectric.setupService(SipService.class);
		for (String action : new String[] { "com.sytanex.service.SipService", "com.sytanex.service.SipConfiguration" }) {
			Intent intent = new Intent(action);
			shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
					new ComponentName(RuntimeEnvironment.getApplication(), SipService.class), service.onBind(intent));
		}
		return service;
	}

	/**
	 * From now on, each website request that Zapi logs, with the thread it ran on:
	 * "main getrecfiles" or "worker getrecfiles".
	 */
	public static List<String> requests() {
		List<String> seen = new CopyOnWriteArrayList<>();
		ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
			@Override
			public void println(String line) {
				int at = line.indexOf("/API: ");
				if (at >= 0) {
					seen.add((Looper.getMainLooper().isCurrentThread() ? "main " : "worker ") + line.substring(at + 6).split(" ")[0]);
				}
			}
		};
		return seen;
	}

	/** Runs the main looper until done, or for ten seconds at most. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		ShadowLooper.idleMainLooper();
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}
}
