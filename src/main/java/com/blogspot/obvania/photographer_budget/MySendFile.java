/*
 * Sends a saved .pex file through an app the user picks. It puts the file in an ACTION_SEND intent
 * as a stream attachment, adds the subject and body text, and opens the system chooser with a
 * title taken from a string resource.
 */
package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class MySendFile {

	public static void mySend(Context context, String filenameNoExtension, String text, String subject) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("application/octet-stream");
		// the file that was just saved goes as the attachment
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MyFileSave.PATH + "/" + filenameNoExtension + MyFileSave.PEX)));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// вызываем диалоговое окно выбора
		context.startActivity(Intent.createChooser(
				intent,
				context.getResources().getString(R.string.how_to_send_message)));
	}
}
