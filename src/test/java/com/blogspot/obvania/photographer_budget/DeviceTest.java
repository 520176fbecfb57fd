/*
 * Robolectric tests of two checks. MyProtect.myIsUserElite is fed a faked Wi-Fi MAC address and
 * build model. MyShare.myHideShareButtonIfNoInternet runs on the started screen, once before and
 * once after the active network is removed.
 */
package com.blogspot.obvania.photographer_budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWifiInfo;

/** MyProtect's device check and MyShare's offline rule. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	/**
	 * Sets the connection info that the Wi-Fi service returns and the reported build model, then
	 * returns MyProtect's verdict. Each call sets both values, so the results do not depend on
	 * earlier calls.
	 */
	private static boolean elite(String mac, String model) {
		Context context = RuntimeEnvironment.getApplication();
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setMacAddress(mac);
		shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		ShadowBuild.setModel(model);
		return MyProtect.myIsUserElite(context);
	}

	@Test
	public void eliteOnlyWhenMacAndModelMatchOneRow() {
		assertTrue(elite("58:a2:b5:95:24:ec", "LG-E450"));
		assertTrue(elite("12:34:56:6d:f3:99", "GT-P1000"));
		// A known MAC with another known model is refused. The two values must belong together;
		// each being known on its own is not enough.
		assertFalse(elite("58:a2:b5:95:24:ec", "GT-P1000"));
		assertFalse(elite("00:00:00:00:00:01", "LG-E450"));
	}

	@Test
	public void shareButtonHiddenOnlyWhenOffline() {
		ActivityPhotographerBudget a = Screen.start();
		MyShare.myHideShareButtonIfNoInternet(a, R.id.btn9);
		assertEquals(View.VISIBLE, a.findViewById(R.id.btn9).getVisibility());
		// Clearing the active network info puts the device offline, and the next call turns the
		// button from VISIBLE to GONE.
		shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MyShare.myHideShareButtonIfNoInternet(a, R.id.btn9);
		assertEquals(View.GONE, a.findViewById(R.id.btn9).getVisibility());
	}
}
