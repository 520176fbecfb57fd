/*
 * Shows an AdMob smart banner inside an Activity's FrameLayout, optionally only after the app has
 * been used on more than a given number of distinct days, and passes pause, resume and destroy on
 * to that banner. The live AdView and the pro-version flag are static, so one banner is shared per
 * process and, once the flag is set, every later start call does nothing.
 */
package com.blogspot.obvania.lib_my_pac_ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyAds {

	private static boolean	isNoAdsForProVersion;
	private static AdView	adView;

	public static void myStartAd(Context ctx, int fl_ad, String ad_unit_id) {
		if (!isNoAdsForProVersion) {
			FrameLayout fl_for_ad = (FrameLayout) ((Activity) ctx).findViewById(fl_ad);
			// Releases any earlier banner first, so repeated starts keep only one live AdView.
			myAdonDestroy();
			adView = new AdView(ctx);
			adView.setAdUnitId(ad_unit_id);
			adView.setAdSize(AdSize.SMART_BANNER);
			fl_for_ad.addView(adView);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.addTestDevice("82E1DB3814AFC57BFAA4C8C404D72F7C")
					.addTestDevice("80B37CAD3DC5CE999FA3A83CE38A3EDE")
					.addTestDevice("1245FC3560E3B896C710C662C2033BFC")
					.addTestDevice("2E48477D34457D556BA9523DC134FBB0")
					.addTestDevice("A45789579BFDA1ECBCC09DA8B31A6C5C")
					.addTestDevice("9B99CF0EBF76C5635076B3D78747BBD5")
					.addTestDevice("FCFB202F965E1047D3F32FBD0F207370")
					.build();
			adView.loadAd(adRequest);
		}
	}

	public static void myStartAdWithDayCountPause(Context ctx, int fl_ad, String ad_unit_id, int ignore_ad_times) {
		if (!isNoAdsForProVersion) {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
			SharedPreferences.Editor spe = sp.edit();
	
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// The digits yyyyMMdd read as a number grow in calendar order, so any later day
			// compares larger.
			long current_day = Long.parseLong(sdf.format(new Date()));
	
			int save_ignore_ad_times = sp.getInt("save_ignore_ad_times", 0);
	
			// The counter rises at most once per calendar day; with ignore_ad_times 2 the ad first
			// appears on the third distinct day of use.
			if (sp.getLong("save_current_day", 0) < current_day) {
				spe.putLong("save_current_day", current_day).commit();
				save_ignore_ad_times += 1;
				spe.putInt("save_ignore_ad_times", save_ignore_ad_times).commit();
			}
	
			if (save_ignore_ad_times > ignore_ad_times) {
				myStartAd(ctx, fl_ad, ad_unit_id);
			}

		}

	}

	public static void myAdonResume() {
		// Exceptions, including the one from a null adView before any start or after destroy, are
		// swallowed so lifecycle callbacks need no check.
		try {
			adView.resume();
		} catch (Exception e) {
		}
	}

	public static void myAdonDestroy() {
		try {
			adView.destroy();
		} catch (Exception e) {
		}
		adView = null;
	}

	public static void myAdonPause() {
		try {
			adView.pause();
		} catch (Exception e) {
		}
	}

	public static void stopAdsForProVersion() {
		isNoAdsForProVersion = true;
	}

}
