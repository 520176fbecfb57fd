/*
 * Loads the header fields of a saved ".pex" file (owner name, saved date, description, mail,
 * phone, address, password) into static fields by reading one serialized SavedData object. The
 * stream checks every class name against a fixed set before loading it. On any failure
 * initFileData shows an error dialog and blanks every field, so the getters return either the last
 * successful load or empty strings. The fields are static, so all callers share the result of the
 * most recent call.
 */
package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class MyGetInfoFromFile {
	private static String fileInnerName = "";
	private static String fileInnerDate = "";
	private static String fileInnerDescription = "";
	private static String ownerInnerMail = "";
	private static String ownerInnerPhone = "";
	private static String ownerInnerAdress = "";
	private static String fileInnerPassword = "";

	/**
	 * Returns true on failure and false on success. The path is myFileDir/fileName plus ".pex", so
	 * "budget" opens "budget.pex". Every exception lands in the catch: a missing file, a rejected
	 * class, or an object that is not a SavedData.
	 */
	public static boolean initFileData(Context context, String fileName, String myFileDir) {// return true if there is error in file
		boolean isError = false;
		File file = new File(myFileDir, fileName+".pex");
		try (FileInputStream fis = new FileInputStream(file)) {
			ObjectInputStream oin = createInput(fis);
			SavedData defaultSavedData = (SavedData)oin.readObject();

			// Only the object stream is closed here; the file stream is closed by
			// try-with-resources.
			oin.close();

			// Fields are copied only after the read and the cast have both succeeded, so a failed
			// read never leaves a mix of old and new values.
			fileInnerName = defaultSavedData.ownerName;
			fileInnerDate = defaultSavedData.fileSavedDate;
			fileInnerDescription = defaultSavedData.ownerDescription;
			ownerInnerMail = defaultSavedData.ownerMail;
			ownerInnerPhone = defaultSavedData.ownerPhone;
			ownerInnerAdress = defaultSavedData.ownerAdress;
			fileInnerPassword = defaultSavedData.filePassword;

		}catch(Exception e){
			Log.e("ax", "error: "+e);
			MyUtils.myToast(context, MyUtils.myGetR(context, R.string.this_file_contain_error));
			// Blanking the fields keeps the getters from returning values left over from an
			// earlier file.
			clearFileData();
			isError = true;
		}
		return isError;
	}

	/**
	 * Every class named in the stream passes through resolveClass, which rejects names refused by
	 * isAllowedClass before they are loaded. Dynamic proxy classes are rejected every time.
	 */
	private static ObjectInputStream createInput(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				if (!isAllowedClass(desc.getName())) {
					throw new InvalidClassException(desc.getName(), "Unexpected class in file");
				}
				return super.resolveClass(desc);
			}

			@Override
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("Unexpected proxy class in file");
			}
		};
	}

	/**
	 * Strips array prefixes, so "[[I" becomes "I", and a single letter left over is a primitive
	 * element type. "L...;" descriptors are unwrapped, so "[Ljava.lang.String;" is checked as
	 * "java.lang.String". Allowed names are this app's package, direct members of java.lang, and
	 * anything under java.util.
	 */
	private static boolean isAllowedClass(String name) {
		String n = name;
		while (n.startsWith("[")) {
			n = n.substring(1);
		}
		if (n.length() == 1) {
			return true;
		}
		if (n.startsWith("L") && n.endsWith(";")) {
			n = n.substring(1, n.length() - 1);
		}
		String ownClass = MyGetInfoFromFile.class.getName();
		// Keeps the trailing dot, so "com.blogspot.obvania.photographer_budget." does not match
		// a longer package sharing the prefix.
		String ownPackage = ownClass.substring(0, ownClass.lastIndexOf('.') + 1);
		if (n.startsWith(ownPackage)) {
			return true;
		}
		if (n.startsWith("java.lang.")) {
			// Rejects java.lang subpackages: "java.lang.String" has no dot after the prefix and
			// passes, while "java.lang.reflect.Proxy" fails.
			return n.indexOf('.', "java.lang.".length()) < 0;
		}
		return n.startsWith("java.util.");
	}

	public static void clearFileData() {
		fileInnerName = "";
		fileInnerDate = "";
		fileInnerDescription = "";
		ownerInnerMail = "";
		ownerInnerPhone = "";
		ownerInnerAdress = "";
		fileInnerPassword = "";
	}

	public static String getName() {
		return fileInnerName;
	}

	public static String getDate() {
		return fileInnerDate;
	}

	public static String getDescription() {
		return fileInnerDescription;
	}
}
