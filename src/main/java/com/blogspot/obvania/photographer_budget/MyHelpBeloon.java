/*
 * Shows a hint balloon over a FrameLayout of the current activity, at most displayingLimit times
 * in total across app launches. The count is kept in the default shared preferences. A call under
 * the limit increments the stored count first, then after delaySec seconds inflates lay_beloon,
 * sets its text and adds it to the container. The balloon's OK button removes it again.
 */
package com.blogspot.obvania.photographer_budget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

//=========================================================
				//___MyHelpBeloon__MyHelpBeloon___
//=========================================================
public class MyHelpBeloon {
	/**
	 * Every balloon uses this one key, so all calls share a single combined display count.
	 */
	static String SP_BELLON_DISPLAYS_AMOUNT = "sp_bellon_displays_amount";
	
	public static void showIfNeeded(Context context, 
			final int flMain,
			final String beloonText, 
			int displayingLimit, 
			int delaySec) {
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		int displayingBaloonAmount = sp.getInt(SP_BELLON_DISPLAYS_AMOUNT, 0);
		if(displayingBaloonAmount < displayingLimit){
			// The count rises when the balloon is scheduled, not when it appears. With limit 2,
			// calls that read 0 and 1 schedule a balloon; a third call reads 2 and does nothing.
			sp.edit().putInt(SP_BELLON_DISPLAYS_AMOUNT, ++displayingBaloonAmount).commit();

			// context must be an Activity, and flMain the id of a FrameLayout in its current
			// layout, or the casts fail.
			final FrameLayout mainContainer = (FrameLayout) ((Activity)context).findViewById(flMain);
			LayoutInflater inflater = LayoutInflater.from(context);
			final View view = inflater.inflate(R.layout.lay_beloon, null);
			
			// The delay is in whole seconds; e.g. delaySec 3 posts after 3000 ms. It is posted on
			// the container, since the balloon itself is attached only when the delay has run.
			mainContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                	TextView tv = (TextView) view.findViewById(R.id.tv_beloon);
                	tv.setText(beloonText);
                	mainContainer.addView(view);
                	
                	TextView tvOkBtn = (TextView) view.findViewById(R.id.tv_btn_beloon);
                	tvOkBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mainContainer.removeView(view);	
						}
					});
                }
            }, delaySec*1000);//*1000 секунды переводим в миллисекунды
		}
	}
}
