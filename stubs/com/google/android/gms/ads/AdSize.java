// Stand-in for the ad library's banner sizes, so that MyAds runs here; it fetches and shows no ads.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
