/*
 * Shares a promotional text about the app through an ACTION_SEND chooser, with the app's store
 * link appended to the message body. It can also hide a share button when no network is connected
 * at call time.
 */
package com.blogspot.obvania.photographer_budget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

//=========================================================
				//___click_Share___click_Share___
//=========================================================
public class MyShare{
	/**
	 * All four int parameters are string resource ids.
	 */
	public static void click_Share(Context context, View v, int stringSubjectId, int stringTitleId, int stringTextId, int chooserTextId) {
		String MY_SHARE_SUBJECT = context.getResources().getString(stringSubjectId);
		String MY_SHARE_TITLE = context.getResources().getString(stringTitleId);
		String MY_SHARE_TEXT = context.getResources().getString(stringTextId);
		String MY_SHARE_CHOOSER_TEXT = context.getResources().getString(chooserTextId);
		String MY_SHARE_LINK = MyUtils.myGetLinkToThisApp(context);

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, MY_SHARE_SUBJECT);
			intent.putExtra(Intent.EXTRA_TITLE, MY_SHARE_TITLE);
			// Text and link are joined with nothing between them, so any separator must come from
			// the text resource.
			intent.putExtra(Intent.EXTRA_TEXT, MY_SHARE_TEXT+MY_SHARE_LINK);
			try {
				context.startActivity(Intent.createChooser(intent, MY_SHARE_CHOOSER_TEXT));
			} catch (Exception e) {
				Toast.makeText(context, "There are no share clients installed.", Toast.LENGTH_SHORT).show();
			}
	}
	
		//=========================================================
		//___Скрываем_кнопку_если_нет_интернета
		//=========================================================
		public static void myHideShareButtonIfNoInternet(Context context, int viewId) {
			// Checked once per call; a hidden button does not come back on its own when the
			// network returns.
			if(!internet_enable(context)){
				((Activity)context).findViewById(viewId).setVisibility(View.GONE);
			}
		}

		private static boolean internet_enable(Context context) {
			ConnectivityManager connectivityManager = (ConnectivityManager)
					context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// A null network info means no active network, which counts as offline.
			return networkInfo != null && networkInfo.isConnected();
		}
}
