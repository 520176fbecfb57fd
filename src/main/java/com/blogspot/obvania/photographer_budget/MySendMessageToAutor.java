/*
 * Opens a chooser to send feedback mail prefilled with recipient, subject and body text. It also
 * keeps a draft of that message in the default shared preferences under one key, so the text can
 * be restored later.
 */
package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public class MySendMessageToAutor {
	private static final String SP_MAIL_TO_ME = "sp_mail_to_me";

	public static void sendToAutor(Context context, String textToMe) {
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		// A "mailto:" URI with ACTION_SENDTO limits the chooser to apps that handle email.
		intent.setData(Uri.parse("mailto:"));
		String[] myMail = { "feedback@mail.example" };
		intent.putExtra(Intent.EXTRA_EMAIL, myMail);
		// Subject is the app name and the "wish" string joined by two spaces.
		intent.putExtra(Intent.EXTRA_SUBJECT, 
				MyUtils.myGetR(context, R.string.app_name)+"  "+MyUtils.myGetR(context, R.string.wish));
		intent.putExtra(Intent.EXTRA_TEXT, textToMe);
		// вызываем диалоговое окно выбора
		context.startActivity(Intent.createChooser(
				intent,
				context.getResources().getString(R.string.how_to_send_message)));
	}

	//=========================================================
		//___сохранение___Загрузка___сообщения___программисту_и_его_письма
	//=========================================================
	public static String myGetSavedMessageToAutor(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns an empty string when no draft has been saved.
		return sp.getString(SP_MAIL_TO_ME, "");
	}

	public static void mySavedMessageToAutor(Context context, String text) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes synchronously before returning.
		sp.edit().putString(SP_MAIL_TO_ME, text).commit();	
	}
}
