// Stand-in for the ad library's banner view, so that MyAds runs here: a plain View that fetches
// and shows no ads. A paused banner is hidden, a resumed one shown, a destroyed one leaves its frame.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
		// a banner's size: full width and 50dp high
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (50 * context.getResources().getDisplayMetrics().density)));
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
		setVisibility(INVISIBLE);
	}

	public void resume() {
		setVisibility(VISIBLE);
	}

	/**
	 * Throws when unattached, unlike the real AdView.
	 */
	public void destroy() {
		((ViewGroup) getParent()).removeView(this);
	}
}
