/*
 * Robolectric tests of the file dialogs. They save the current state as a .pex file in
 * MyFileSave.PATH, save and send it, list and load files from that folder and from the downloads
 * folder, and refuse a file that holds an unexpected class. Both folders are emptied before each
 * test. Dialogs are opened by tapping buttons by their label, and the newest dialog is read
 * through ShadowAlertDialog. The tests check messages, files on disk and the field values that are
 * restored.
 */
package com.blogspot.obvania.photographer_budget;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.blogspot.obvania.photographer_budget.Screen.dialog;
import static com.blogspot.obvania.photographer_budget.Screen.enter;
import static com.blogspot.obvania.photographer_budget.Screen.message;
import static com.blogspot.obvania.photographer_budget.Screen.press;
import static com.blogspot.obvania.photographer_budget.Screen.sp;
import static com.blogspot.obvania.photographer_budget.Screen.tap;
import static com.blogspot.obvania.photographer_budget.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

/** Saving, sending and loading .pex files. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {

	/**
	 * The folders that the save and load code use; the tests read and write them directly.
	 */
	private static final File APP_DIR = new File(MyFileSave.PATH);
	private static final File DOWNLOADS = new File(MyFileOperationDialogs.pathToDownload);

	/**
	 * Runs before each test so listings and file counts start at zero. mkdirs makes sure the
	 * folders exist before listFiles is called.
	 */
	@Before
	public void emptyFolders() {
		for (File dir : new File[] {APP_DIR, DOWNLOADS}) {
			dir.mkdirs();
			for (File f : dir.listFiles()) f.delete();
		}
	}

	/**
	 * Taps the save button with this label and types the name into the dialog. Pressing a button
	 * is left to the caller.
	 */
	private static AlertDialog saveDialog(ActivityPhotographerBudget a, String button, String name) {
		tap(a, button);
		AlertDialog d = dialog();
		((EditText) d.findViewById(R.id.et_dialogForFileName)).setText(name);
		return d;
	}

	private static AlertDialog loadDialog(ActivityPhotographerBudget a) {
		tap(a, "Load");
		return dialog();
	}

	/**
	 * Picks a list entry by its position among the RadioGroup children, which follow the listing
	 * order.
	 */
	private static void choose(AlertDialog d, int item) {
		((RadioGroup) d.findViewById(R.id.rg_dialogLoadList)).getChildAt(item).performClick();
	}

	@Test
	public void saveRefusesAnEmptyNameAndWritesANamedFile() {
		ActivityPhotographerBudget a = Screen.start();
		// An empty name only shows a message and writes no file.
		press(saveDialog(a, "Save", ""), BUTTON_POSITIVE);
		assertEquals("A file without a name is not saved", message());
		assertEquals(0, APP_DIR.list().length);

		AlertDialog d = saveDialog(a, "Save", "job");
		// The add-time button appends the string from MyUtils.myGetDataString to the name, so the
		// file becomes "job" plus that string plus ".pex".
		d.findViewById(R.id.btn_dialogAddTime).performClick();
		((EditText) d.findViewById(R.id.et_fileCreator)).setText("Ann");
		press(d, BUTTON_POSITIVE);

		assertTrue(new File(APP_DIR, "job" + MyUtils.myGetDataString() + ".pex").exists());
		assertEquals("The file was saved", message());
	}

	@Test
	public void saveAndSendAttachesTheSavedFile() {
		ActivityPhotographerBudget a = Screen.start();
		press(saveDialog(a, "Save and send", "sent"), BUTTON_POSITIVE);

		// Without the add-time button, the file name is just the typed name.
		File file = new File(APP_DIR, "sent.pex");
		assertTrue(file.exists());
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("A photographer's budget file", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("The file opens in this app:\nhttps://play.google.com/store/apps/details?id=com.blogspot.obvania.photographer_budget",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void loadListsBothFoldersAndRestoresTheChosenFile() throws IOException {
		sp().edit().putString("save_pattern__edit_text_" + R.id.et_episodic_cost_driving, "2").commit();
		ActivityPhotographerBudget a = Screen.start();
		// Saves straight to a file without the dialog. The copy in downloads becomes the second
		// list entry, marked "(from mail)".
		MyFileSave.mySaveAll(a, "one", "Ann", "first", false);
		Files.copy(new File(APP_DIR, "one.pex").toPath(), new File(DOWNLOADS, "mailed.pex").toPath());
		// Changing the driving cost to 9 after saving lets the test see the load bring back 2.
		enter(a, R.id.et_episodic_cost_driving, "9y");

		AlertDialog d = loadDialog(a);
		RadioGroup list = d.findViewById(R.id.rg_dialogLoadList);
		assertEquals("one.pex", ((RadioButton) list.getChildAt(0)).getText().toString());
		assertEquals("mailed.pex (from mail)", ((RadioButton) list.getChildAt(1)).getText().toString());
		// Pressing OK with nothing chosen only shows a message and leaves the fields as they are.
		press(d, BUTTON_POSITIVE);
		assertEquals("No file was selected", message());
		assertEquals("9", text(a, R.id.et_episodic_cost_driving));

		d = loadDialog(a);
		// Choosing an entry fills the description with the author, date and comment read from that
		// file.
		choose(d, 1);
		assertEquals("Author: Ann\nDate: " + MyUtils.myGetDataString() + "\nComment: first", text(d.getWindow().getDecorView(), R.id.tv_dialogLoadDescription));
		press(d, BUTTON_POSITIVE);

		assertEquals("2", text(a, R.id.et_episodic_cost_driving));
		assertEquals("2", sp().getString("save_pattern__edit_text_" + R.id.et_episodic_cost_driving, null));
		// Loading also leaves exactly one backup .pex file in the app folder.
		assertEquals(1, APP_DIR.list((dir, name) -> name.startsWith("backup") && name.endsWith(".pex")).length);
	}

	@Test
	public void lastFileInfoLeavesOutEmptyLines() {
		ActivityPhotographerBudget a = Screen.start();
		// The comment is empty, so the last-file text leaves out the Comment line.
		MyFileSave.mySaveAll(a, "two", "Bo", "", false);
		AlertDialog d = loadDialog(a);
		choose(d, 0);
		press(d, BUTTON_POSITIVE);
		assertEquals("Last opened file: \ntwo.pex\nAuthor: Bo\nDate: " + MyUtils.myGetDataString() + "\n",
				text(a, R.id.tv_exchangedLastFileInfo));
	}

	@Test
	public void fileWithAForeignClassIsRefused() throws IOException {
		// A serialized File is a class the loader does not accept.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(APP_DIR, "bad.pex")))) {
			out.writeObject(new File("x"));
		}
		ActivityPhotographerBudget a = Screen.start();
		AlertDialog d = loadDialog(a);
		choose(d, 0);
		// Choosing the file already shows an error and hides the description. Pressing OK then
		// shows a second error instead of loading.
		assertEquals("This file contains an error", message());
		assertEquals(View.GONE, d.findViewById(R.id.tv_dialogLoadDescription).getVisibility());

		press(d, BUTTON_POSITIVE);
		assertEquals("The file contains an error and cannot be opened", message());
	}
}
