/*
 * Builds the save and load dialogs for budget files with the .pex extension. Saving asks for a
 * file name, author and description, remembers them as hints for next time and writes through
 * MyFileSave; the send variant then mails the file after a successful write. Loading lists the app
 * folder's files first and the Downloads folder's after. Picking one records its folder and bare
 * name in two static fields and shows its stored author, date and comment. OK then backs up the
 * current state before loading the chosen file and refreshing the activity.
 */
package com.blogspot.obvania.photographer_budget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FilenameFilter;

public class MyFileOperationDialogs implements Constants {

	/**
	 * Built once when the class loads, from the external storage root plus the standard Downloads
	 * folder name.
	 */
	static String pathToDownload = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOWNLOADS;
	private static String fileName = "";
	/**
	 * Shared by clickOnListItem and the load dialog's OK handler; tryToGet resets it and fileName
	 * to null each time it opens.
	 */
	private static String activeDir = MyFileSave.PATH;

	/**
	 * A case-sensitive suffix test, so a name ending in .PEX is not listed.
	 */
	private static FilenameFilter filter = new FilenameFilter() {
		public boolean accept(File dir, String name) {
			return name.endsWith(".pex");
		}
	};

	public static void tryToSaveAndSend(final Context context) {
		tryToSave(context, true);
	}

	public static void tryToSave(final Context context) {
		tryToSave(context, false);
	}

	/**
	 * Сохраняет текущее состояние в новый файл бекапа, имя которого содержит дату и время.
	 * @param context
	 */
	public static void myMakeFileBackup(Context context) {
			// The name is backup plus the current date and time, so each backup goes to a new
			// file; the toast appears only when the save reports success.
			String filenameNoExtension = "backup" + MyUtils.myGetDataAndTime();
			String fileDescription = MyUtils.myGetR(context, R.string.utomatic_backup_data_copy);
			String fileAutor = "";
			boolean isbackupFile = true;
			boolean isSaveSuccess = MyFileSave.mySaveAll(context, filenameNoExtension, fileAutor, fileDescription, isbackupFile);
			
			if(isSaveSuccess) MyUtils.myToast(context, MyUtils.myGetR(context, R.string.previous_data_state_saving_to_file) + " " + filenameNoExtension + ".pex");
	}

	private static void tryToSave(final Context context, final boolean isForSend) {
		View view = LayoutInflater.from(context).inflate(R.layout.lay_dialog_save, null);
		
		TextView dialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
		if (isForSend) {
			dialogTitle.setText(MyUtils.myGetR(context, R.string.file_to_be_saved_in_folder) + "\n" + "PhotographerBudget" + "\n" + MyUtils.myGetR(context, R.string.and_send_by_mail));
		} else {
			dialogTitle.setText(MyUtils.myGetR(context, R.string.file_to_be_saved_in_folder) + "\n" + "sdcard/" + "PhotographerBudget");
		}

		final EditText etFileName = (EditText) view.findViewById(R.id.et_dialogForFileName);
		final EditText etFileAutor = (EditText) view.findViewById(R.id.et_fileCreator);
		final EditText etFileDescription = (EditText) view.findViewById(R.id.et_fileDescription);
		final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setNeutralButton(android.R.string.cancel, null);
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String filenameNoExtension = etFileName.getText().toString();
				String fileAutor = etFileAutor.getText().toString();
				String fileDescription = etFileDescription.getText().toString();

				// The hints are stored before the empty-name check, so even a refused save keeps
				// what was typed for the next dialog.
				sp.edit().putString(SP_HINT_FILE_NAME, filenameNoExtension).commit();
				sp.edit().putString(SP_HINT_OWNER_NAME, fileAutor).commit();
				sp.edit().putString(SP_HINT_OWNER_DESCRIPTION, fileDescription).commit();

				// With an empty name nothing is written and no mail is sent.
				if (filenameNoExtension.equals("")) {
					MyUtils.myToast(context, MyUtils.myGetR(context, R.string.file_without_name_not_saved));
					} else {
						boolean isbackupFile = false;
						boolean isSaved = MyFileSave.mySaveAll(context, filenameNoExtension, fileAutor, fileDescription, isbackupFile);
						// Mail is sent only when the save succeeded.
						if (isForSend && isSaved) {
							MySendFile.mySend(context, filenameNoExtension, MyUtils.myGetR(context, R.string.link_to_app_for_attachment) + "\n" + MyUtils.myGetLinkToThisApp(context), MyUtils.myGetR(context, R.string.subject_about_file));
						}
				}
			}
		});

		etFileName.setText(sp.getString(SP_HINT_FILE_NAME, ""));
		etFileAutor.setText(sp.getString(SP_HINT_OWNER_NAME, ""));
		etFileDescription.setText(sp.getString(SP_HINT_OWNER_DESCRIPTION, ""));
		builder.setView(view);
		builder.show();
		// This extra button appends the current date string to whatever name is already typed.
		Button button = (Button) view.findViewById(R.id.btn_dialogAddTime);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String data = MyUtils.myGetDataString();
				etFileName.append(data);
			}
		});

	}

	public static void tryToGet(final Context context) {

		// Both are set to null so the OK handler can tell that no file has been picked yet.
		fileName = null;
		activeDir = null;

		final String[] arrFiles = myGetFileNames(MyFileSave.PATH); // далее они пойдут в радиобатон
		String[] arrFilesFromDowloads = myGetFileNames(pathToDownload); // далее они пойдут в радиобатон

		final int lengthArrA = arrFiles.length;
		int lengthArrB = arrFilesFromDowloads.length;
		// The combined list holds app-folder names at indices 0 to lengthArrA-1 and Downloads
		// names after them; that boundary decides the folder in clickOnListItem.
		final String[] arrCoplexFileList = new String[lengthArrA + lengthArrB]; // общий список файлов из обеих папок

		System.arraycopy(arrFiles, 0, arrCoplexFileList, 0, lengthArrA);
		System.arraycopy(arrFilesFromDowloads, 0, arrCoplexFileList, lengthArrA, lengthArrB);

		String[] arrForNames = new String[arrCoplexFileList.length]; // такой же массив названий файлов, но с пометкой "(из почты)"
		for (int i = 0; i < arrForNames.length; i++) {
			if (i < lengthArrA) {
				arrForNames[i] = arrCoplexFileList[i];
			} else {
				// The from-mail label goes only into the displayed text; arrCoplexFileList keeps
				// the raw names used for loading.
				arrForNames[i] = arrCoplexFileList[i] + " " + MyUtils.myGetR(context, R.string.from_mail);
			}
		}

		boolean isFileExist = arrForNames.length > 0;

		AlertDialog.Builder builder = new AlertDialog.Builder(context); 

		View dv = LayoutInflater.from(context).inflate(R.layout.lay_dialog_load, null);
		TextView tvDialogTitle = (TextView) dv.findViewById(R.id.tv_dialogLoadTitle);

		if (isFileExist) {
			tvDialogTitle.setText(MyUtils.myGetR(context, R.string.select_file));
		} else {
			tvDialogTitle.setText(MyUtils.myGetR(context, R.string.no_file_in_folder) + "\n" + "sdcard/" + "PhotographerBudget");
		}

		final TextView dialogLoadDescription = (TextView) dv.findViewById(R.id.tv_dialogLoadDescription);
		dialogLoadDescription.setVisibility(View.GONE);
		if (isFileExist) {
			RadioGroup rgFileList = (RadioGroup) dv.findViewById(R.id.rg_dialogLoadList);
			// create radiogroup content
			for (int i = 0; i < arrCoplexFileList.length; i++) {
				RadioButton rb = new RadioButton(context);
				rb.setText(arrForNames[i]);
				// The button id is its list index, so checkedId indexes arrCoplexFileList
				// directly. With 3 app files and 2 in Downloads, id 4 means the second Downloads
				// file.
				rb.setId(i);
				rgFileList.addView(rb);
				// Called after addView, because the button has layout params only once the group
				// has added it.
				myRbMathParent(context, rgFileList, rb);
			}

			rgFileList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					dialogLoadDescription.setVisibility(View.GONE);
					clickOnListItem(context, checkedId, arrCoplexFileList, dialogLoadDescription, lengthArrA);

				}
			});

		}

		builder.setView(dv); // размещаем кастомный вид на главном вижете диалога

		builder.setNeutralButton(android.R.string.cancel, null);

		// Without files there is no OK button, only cancel.
		if (isFileExist) {
			builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (fileName == null && activeDir == null) {
						MyUtils.myToast(context, MyUtils.myGetR(context, R.string.file_was_not_selected));
					} else {
						// The current state is backed up first, because loading replaces it.
						myMakeFileBackup(context);
						// After loading, context is cast to ActivityPhotographerBudget to redraw
						// all views and show the opened file's info, so this dialog needs that
						// activity as its context.
						MyFileSave.myGetAsSerialisable(context, fileName, activeDir);
						((ActivityPhotographerBudget) context).refreshAllViews();
						((ActivityPhotographerBudget) context).mySetlastOpenFileInfo();
					}
				}
			});
		}


		builder.show();
	}

	private static void myRbMathParent(Context context, RadioGroup rgFileList, RadioButton rb) {
		ViewGroup.LayoutParams lp = rb.getLayoutParams();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		rb.setLayoutParams(lp);
	}

	private static void clickOnListItem(Context context, int checkedId, String[] arrCoplexFileList, TextView dialogLoadDescription, int lengthArrA) {
		// An index below lengthArrA means the app folder; any other index means Downloads.
		activeDir = checkedId < lengthArrA ? MyFileSave.PATH : pathToDownload;
		// Stores the name without .pex, the form that MyGetInfoFromFile and MyFileSave take
		// together with the folder.
		fileName = arrCoplexFileList[checkedId].replace(".pex", "");

		// добавление полезной информации о файле
		MyGetInfoFromFile.clearFileData();
		dialogLoadDescription.setText("");
		// A true result marks a read error, and the description then stays hidden.
		boolean isHaveError = MyGetInfoFromFile.initFileData(context, fileName, activeDir);


		if (isHaveError) {
			dialogLoadDescription.setVisibility(View.GONE);

		} else {
			String fileInfoAutor = MyGetInfoFromFile.getName();
			// Each part gets its label only when it is not empty. The author part ends with a
			// newline and the comment part starts with one, so when all three are present they
			// show as author, date and comment on separate lines.
			if (!fileInfoAutor.equals("")) {
				fileInfoAutor = MyUtils.myGetR(context, R.string.file_autor) + ": " + fileInfoAutor + "\n";
			}
			String fileInfoDate = MyGetInfoFromFile.getDate();
			if (!fileInfoDate.equals("")) {
				fileInfoDate = MyUtils.myGetR(context, R.string.file_date) + ": " + fileInfoDate;
			}
			String fileInfoDescription = MyGetInfoFromFile.getDescription();
			if (!fileInfoDescription.equals("")) {
				fileInfoDescription = "\n" + MyUtils.myGetR(context, R.string.file_comment) + ": " + fileInfoDescription;
			}

			// If the file stores none of the three, the panel stays hidden.
			if (fileInfoAutor.equals("") && fileInfoDate.equals("") && fileInfoDescription.equals("")) {
				dialogLoadDescription.setVisibility(View.GONE);
			} else {
				dialogLoadDescription.setVisibility(View.VISIBLE);
				dialogLoadDescription.setText(fileInfoAutor + fileInfoDate + fileInfoDescription);
			}
		}
	}

	/**
	 * Returns bare .pex file names, never null, in the order dir.list gives them, which File does
	 * not guarantee to be sorted.
	 */
	private static String[] myGetFileNames(String path) {
		File dir = new File(path);
		// Массив для файлов, подходящих под шаблон
		String[] arrForSpInner = dir.list(filter);
		// папки может не быть
		return arrForSpInner != null ? arrForSpInner : new String[0];
	}

}
