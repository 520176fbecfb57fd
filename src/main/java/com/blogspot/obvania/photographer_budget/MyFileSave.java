/*
 * Saves the calculator's state from the default SharedPreferences into one serialized SavedData
 * object in a ".pex" file, and loads such a file back into the preferences. On save, the prepare
 * helpers each read a group of preference keys and store key/value string pairs in SavedData
 * arrays, then mySaveAsSerialisable writes the object under PATH. On load, the object is read from
 * the given folder and myRestoreAsSharedPref writes every pair back with its original type. The
 * static fileNameNoExt is shared between the public entry points and the private steps, so a
 * public method must set it before the file is named.
 */
package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MyFileSave implements Constants, Var, SeekBarValues {
    static final String FOLDER_NAME = "PhotographerBudget";
    // path in the device storage
    static final String PATH = Environment.getExternalStorageDirectory().toString() + "/" + FOLDER_NAME;
    /**
     * Extension appended to fileNameNoExt both when writing and when reading.
     */
    static final String PEX = ".pex";
    /**
     * Name of the last file saved or loaded. The public entry points set it, the path builders
     * read it, and restore stores it as the last loaded file name.
     */
    static String fileNameNoExt = "saved";
    /**
     * Running write positions into the per-pattern SavedData arrays. They keep counting across all
     * patterns within one save and are set back to 0 after the pattern loop.
     */
    static int itterCb = 0, itterAi = 0, itterSb = 0, itterEt = 0;

    /**
     * Builds a fresh SavedData that carries only the author name and description, fills the rest
     * from preferences and writes it. Returns true only when the file was written; isbackupFile
     * only suppresses the result toast.
     */
    public static boolean mySaveAll(Context context, String fileNameNoExtension, String fileAutor, String fileDescription, boolean isbackupFile) {
        fileNameNoExt = fileNameNoExtension;

        SavedData savedData = new SavedData();
        savedData.ownerName = fileAutor;
        savedData.ownerDescription = fileDescription;
        return mySaveAll(context, savedData, isbackupFile);
    }

    /**
     * Loads activeDir/<name>.pex and overwrites the matching preferences. Errors are reported by
     * toast, not returned.
     */
    public static void myGetAsSerialisable(Context context, String fileNameNoExtension, String activeDir) {
        fileNameNoExt = fileNameNoExtension;
        myGetAsSerialisable(context, activeDir);
    }

    // *** inner methods ***

    private static boolean mySaveAll(Context context, SavedData savedData, boolean isbackupFile) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return mySaveValuesFromFields(sp, context, savedData, isbackupFile);
    }

    private static void myGetAsSerialisable(Context context, String activeDir) {
        Log.d("ax", "activeDir " + activeDir);
        Log.d("ax", "fileName+PEX " + fileNameNoExt + PEX);
        // Reading looks in the caller's activeDir, while saving always writes under PATH.
        File file = new File(activeDir, fileNameNoExt + PEX);
        // Any failure lands in the catch below: a missing file, a broken stream, a wrong class, or
        // a number that fails to parse during restore. Restore only commits at its end, so a
        // failure inside it leaves the preferences unchanged.
        try (FileInputStream fis = new FileInputStream(file)) {
            ObjectInputStream ois = new ObjectInputStream(fis);

            // The cast requires the file to hold a serialized SavedData; any other object throws
            // ClassCastException into the catch.
            SavedData savedData = (SavedData) ois.readObject();
            ois.close();
            myRestoreAsSharedPref(context, savedData);
        } catch (Exception e) {
            Log.e("ax", "error: " + e);
            MyUtils.myToast(context, MyUtils.myGetR(context, R.string.file_contain_error_and_not_can_be_opened));
        }
    }

    /**
     * The per-pattern helpers must run inside the pattern loop so that the itter counters advance
     * in step with pattern i. The constant groups need no counter because they are indexed
     * directly.
     */
    private static boolean mySaveValuesFromFields(SharedPreferences sp, Context context, SavedData savedData, boolean isbackupFile) {
        myPrepareTextFieldsConstantsForSerialisable(sp, savedData);
        myPrepareSeekBarsConstantsMinAndMaxForSerialisable(sp, savedData);
        myPrepareSeekBarsConstantsValueMinMaxForSerialisable(sp, savedData);

        // One pass per pattern radio button. With 3 patterns and 4 variant text fields, pattern 0
        // fills text slots 0..3, pattern 1 fills 4..7 and pattern 2 fills 8..11, so each SavedData
        // array needs room for patterns × fields entries.
        for (int i = 0; i < arrRadioBtnPatternsId.length; i++) {
            myPrepareTextFieldsVariantsForSerialisable(sp, i, savedData);
            myPrepareSeekBarsVariantsForSerialisable(sp, i, savedData);
            myPrepareCheckBoxesVariantsForSerialisable(sp, i, savedData);
            myPrepareAditionalItemsVariantsForSerialisable(sp, i, savedData);
        }
        // Reset so the next save writes from slot 0 again; without it the indexes would run past
        // the array ends on a second save.
        itterEt = 0;
        itterSb = 0;
        itterCb = 0;
        itterAi = 0;
        myPrepareUnitsForSerialisable(sp, context, savedData);
        myPrepareActivePatternForSerialisable(sp, context, savedData);
        myPrepareFileInfoForSerialisable(sp, context, savedData);

        return mySaveAsSerialisable(context, savedData, isbackupFile);
    }

    private static void myPrepareFileInfoForSerialisable(SharedPreferences sp, Context context, SavedData savedData) {
        // Stamps the save time into the file; restore copies it to SP_FILE_SAVED_DATE.
        savedData.fileSavedDate = MyUtils.myGetDataString();
    }

    private static void myPrepareActivePatternForSerialisable(SharedPreferences sp, Context context, SavedData savedData) {
        // Index of the active pattern radio button, or 0 when none has been stored.
        savedData.radioBtnPatternsKeyData = sp.getInt(SAVE_RADIO_BTN_ACTIVE_NUMBER
                , 0);
    }

    private static void myPrepareUnitsForSerialisable(SharedPreferences sp, Context context, SavedData savedData) {
        // Falls back to the localized currency string when no unit is stored.
        String defaultUnits = MyUtils.myGetR(context, R.string.units_currency);
        savedData.unitsMoneyKeyData = sp.getString(SP_MONEY_UNITS, defaultUnits);
    }

    private static void myPrepareCheckBoxesVariantsForSerialisable(SharedPreferences sp, int i, SavedData savedData) {
        // save/get local var
        for (int j = 0; j < arrCheckBoxesId.length; j++) {
            // Keys carry the pattern number, for example "save_pattern_2_edit_check_" followed by
            // the checkbox id, so each pattern keeps its own checkbox state.
            String spKeyString = "save_pattern_" + i + "_edit_check_" + arrCheckBoxesId[j];
            savedData.arrCheckBoxesKeyData[itterCb][0] = spKeyString;
            // Stored as the text "true" or "false"; restore turns it back with
            // Boolean.parseBoolean.
            savedData.arrCheckBoxesKeyData[itterCb][1] = "" + sp.getBoolean(spKeyString, false);
            itterCb++;
        }
    }

    private static void myPrepareAditionalItemsVariantsForSerialisable(SharedPreferences sp, int i, SavedData savedData) {
        // additional items CheckBoxes
        for (int j = 0; j < arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY].length; j++) {
            // save/get local var
            // save/get Money
            String saveStringMoney = "save_pattern_" + i + "_edit_editional_money_" + arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY][j];
            // The money, name and box arrays all share itterAi, so slot k in each of them
            // describes the same item of the same pattern.
            savedData.arrAditionalMoneyVariantsKeyData[itterAi][0] = saveStringMoney;
            // Money is kept as a string with "0" as the default; names default to an empty string.
            savedData.arrAditionalMoneyVariantsKeyData[itterAi][1] = "" + sp.getString(saveStringMoney, "0");
            // save/get Names
            String saveStringName = "save_pattern_" + i + "_edit_editional_name_" + arrAditionalItemsMoneyCheckBoxNamesId[VAL_NAME][j];
            savedData.arrAditionalNamesVariantsKeyData[itterAi][0] = saveStringName;
            savedData.arrAditionalNamesVariantsKeyData[itterAi][1] = "" + sp.getString(saveStringName, "");
            // save/get Boxes
            String saveStringBox = "save_pattern_" + i + "_edit_editional_box_" + arrAditionalItemsMoneyCheckBoxNamesId[VAL_BOX][j];
            savedData.arrAditionalBoxesVariantsKeyData[itterAi][0] = saveStringBox;
            savedData.arrAditionalBoxesVariantsKeyData[itterAi][1] = "" + sp.getBoolean(saveStringBox, false);
            itterAi++;
        }
    }

    private static void myPrepareSeekBarsConstantsValueMinMaxForSerialisable(SharedPreferences sp, SavedData savedData) {
        // Global seek bars have no pattern number, so the segment after "pattern_" is empty and
        // the keys read "save_pattern__edit_seek_...". Each bar stores its value, min and max.
        for (int j = 0; j < arrSeekBarItemGlobalId.length; j++) {
            // get/set Value
            String spKeyStringValue = "save_pattern__edit_seek_" + arrSeekBarItemGlobalId[j];
            savedData.arrSeekBarItemVarGlobalKeyData[j][0] = spKeyStringValue;
            // Defaults come from row j of arrSeekBarItemGlobalMinValMax, in column SB_VAL, SB_MIN
            // or SB_MAX, so the row order must match arrSeekBarItemGlobalId.
            savedData.arrSeekBarItemVarGlobalKeyData[j][1] = "" + sp.getInt(spKeyStringValue, arrSeekBarItemGlobalMinValMax[j][SB_VAL]);
            // get/set Min
            String spKeyStringMin = "save_pattern__edit_seek_min_" + arrSeekBarItemGlobalId[j];
            savedData.arrSeekBarItemMinGlobalKeyData[j][0] = spKeyStringMin;
            savedData.arrSeekBarItemMinGlobalKeyData[j][1] = "" + sp.getInt(spKeyStringMin, arrSeekBarItemGlobalMinValMax[j][SB_MIN]);
            // get/set Max
            String spKeyStringMax = "save_pattern__edit_seek_max_" + arrSeekBarItemGlobalId[j];
            savedData.arrSeekBarItemMaxGlobalKeyData[j][0] = spKeyStringMax;
            savedData.arrSeekBarItemMaxGlobalKeyData[j][1] = "" + sp.getInt(spKeyStringMax, arrSeekBarItemGlobalMinValMax[j][SB_MAX]);
        }
    }

    private static void myPrepareSeekBarsConstantsMinAndMaxForSerialisable(SharedPreferences sp, SavedData savedData) {
        // seekBar min max Constants
        for (int j = 0; j < arrSeekBarItemId.length; j++) {
            // save/get local var
            String spKeyStringMin = "save_pattern__edit_seek_min_" + arrSeekBarItemId[j];
            savedData.arrSeekBarItemMinKeyData[j][0] = spKeyStringMin;
            savedData.arrSeekBarItemMinKeyData[j][1] = "" + sp.getInt(spKeyStringMin, arrSeekBarItemMinValMax[j][SB_MIN]);
            // get/set Max
            String spKeyStringMax = "save_pattern__edit_seek_max_" + arrSeekBarItemId[j];
            savedData.arrSeekBarItemMaxKeyData[j][0] = spKeyStringMax;
            savedData.arrSeekBarItemMaxKeyData[j][1] = "" + sp.getInt(spKeyStringMax, arrSeekBarItemMinValMax[j][SB_MAX]);
        }
    }

    private static void myPrepareSeekBarsVariantsForSerialisable(SharedPreferences sp, int i, SavedData savedData) {

        for (int j = 0; j < arrSeekBarItemId.length; j++) {
            // save/get local var
            String spKeyString = "save_pattern_" + i + "_edit_seek_" + arrSeekBarItemId[j];
            savedData.arrSeekBarItemVarKeyData[itterSb][0] = spKeyString;
            // The int is stored as a decimal string, with the bar's SB_VAL as the default, and is
            // parsed back with Integer.parseInt on restore.
            savedData.arrSeekBarItemVarKeyData[itterSb][1] = "" + sp.getInt(spKeyString, arrSeekBarItemMinValMax[j][SB_VAL]);
            itterSb++;
        }
    }

    private static void myPrepareTextFieldsVariantsForSerialisable(SharedPreferences sp, int i, SavedData savedData) {
        for (int j = 0; j < arrEditTextFieldsVariantsId.length; j++) {
            String spKeyString = "save_pattern_" + i + "_edit_text_" + arrEditTextFieldsVariantsId[j];
            savedData.arrTextFieldsVariantsKeyData[itterEt][0] = spKeyString;
            // Text fields are stored as raw strings with "0" as the default, so restore uses
            // putString rather than a number type.
            savedData.arrTextFieldsVariantsKeyData[itterEt][1] = sp.getString(spKeyString, "0");
            itterEt++;
        }
    }

    private static void myPrepareTextFieldsConstantsForSerialisable(SharedPreferences sp, SavedData savedData) {
        for (int i = 0; i < arrEditTextFieldsConstantsId.length; i++) {
            String spKeyString = "save_pattern__edit_text_" + arrEditTextFieldsConstantsId[i];
            savedData.arrTextFieldsConstantKeyData[i][0] = spKeyString;
            savedData.arrTextFieldsConstantKeyData[i][1] = sp.getString(spKeyString, "0");
        }
    }

    /**
     * Walks every SavedData array and writes each stored key back with the type it was read as:
     * strings for text, money and names, ints for seek bars, booleans for checkboxes. The loops
     * use the arrays' own lengths, so whatever pairs the file holds are restored. All writes go
     * through one editor and take effect only at commit.
     */
    private static void myRestoreAsSharedPref(Context context, SavedData savedData) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor pe = sp.edit();
        // myPrepare - restore string data as Shared pref strings
        for (int i = 0; i < savedData.arrTextFieldsConstantKeyData.length; i++) {
            String key = savedData.arrTextFieldsConstantKeyData[i][0];
            String data = savedData.arrTextFieldsConstantKeyData[i][1];
            pe.putString(key, data);
        }
        // Variants text fields
        for (int i = 0; i < savedData.arrTextFieldsVariantsKeyData.length; i++) {
            String key = savedData.arrTextFieldsVariantsKeyData[i][0];
            String data = savedData.arrTextFieldsVariantsKeyData[i][1];
            pe.putString(key, data);
        }
        // Variants seekBar data
        for (int i = 0; i < savedData.arrSeekBarItemVarKeyData.length; i++) {
            String key = savedData.arrSeekBarItemVarKeyData[i][0];
            String data = savedData.arrSeekBarItemVarKeyData[i][1];
            // Integer.parseInt throws NumberFormatException on text that is not a whole number,
            // which stops the restore before commit.
            pe.putInt(key, Integer.parseInt(data));
        }

        // Constants seekBar data
        for (int i = 0; i < savedData.arrSeekBarItemMinKeyData.length; i++) {
            String key = savedData.arrSeekBarItemMinKeyData[i][0];
            String data = savedData.arrSeekBarItemMinKeyData[i][1];
            pe.putInt(key, Integer.parseInt(data));
        }
        for (int i = 0; i < savedData.arrSeekBarItemMaxKeyData.length; i++) {
            String key = savedData.arrSeekBarItemMaxKeyData[i][0];
            String data = savedData.arrSeekBarItemMaxKeyData[i][1];
            pe.putInt(key, Integer.parseInt(data));
        }

        for (int i = 0; i < savedData.arrSeekBarItemVarGlobalKeyData.length; i++) {
            String key = savedData.arrSeekBarItemVarGlobalKeyData[i][0];
            String data = savedData.arrSeekBarItemVarGlobalKeyData[i][1];
            pe.putInt(key, Integer.parseInt(data));
        }

        for (int i = 0; i < savedData.arrSeekBarItemMinGlobalKeyData.length; i++) {
            String key = savedData.arrSeekBarItemMinGlobalKeyData[i][0];
            String data = savedData.arrSeekBarItemMinGlobalKeyData[i][1];
            pe.putInt(key, Integer.parseInt(data));
        }

        for (int i = 0; i < savedData.arrSeekBarItemMaxGlobalKeyData.length; i++) {
            String key = savedData.arrSeekBarItemMaxGlobalKeyData[i][0];
            String data = savedData.arrSeekBarItemMaxGlobalKeyData[i][1];
            pe.putInt(key, Integer.parseInt(data));
        }

        // put info checkboxes
        for (int i = 0; i < savedData.arrCheckBoxesKeyData.length; i++) {
            String key = savedData.arrCheckBoxesKeyData[i][0];
            String data = savedData.arrCheckBoxesKeyData[i][1];
            // Any text other than "true" (ignoring case) becomes false.
            pe.putBoolean(key, Boolean.parseBoolean(data));
        }

        // aditional items
        for (int i = 0; i < savedData.arrAditionalMoneyVariantsKeyData.length; i++) {
            String key = savedData.arrAditionalMoneyVariantsKeyData[i][0];
            String data = savedData.arrAditionalMoneyVariantsKeyData[i][1];
            pe.putString(key, data);
        }

        for (int i = 0; i < savedData.arrAditionalNamesVariantsKeyData.length; i++) {
            String key = savedData.arrAditionalNamesVariantsKeyData[i][0];
            String data = savedData.arrAditionalNamesVariantsKeyData[i][1];
            pe.putString(key, data);
        }

        for (int i = 0; i < savedData.arrAditionalBoxesVariantsKeyData.length; i++) {
            String key = savedData.arrAditionalBoxesVariantsKeyData[i][0];
            String data = savedData.arrAditionalBoxesVariantsKeyData[i][1];
            pe.putBoolean(key, Boolean.parseBoolean(data));
        }

        pe.putInt(SAVE_RADIO_BTN_ACTIVE_NUMBER, savedData.radioBtnPatternsKeyData);
        pe.putString(SP_MONEY_UNITS, savedData.unitsMoneyKeyData);
        // Owner mail, phone, address and password are not filled by the save path here, so they
        // carry whatever SavedData holds by default.
        pe.putString(SP_OWNER_NAME, savedData.ownerName);
        pe.putString(SP_OWNER_DESCRIPTION, savedData.ownerDescription);
        pe.putString(SP_OWNER_MAIL, savedData.ownerMail);
        pe.putString(SP_OWNER_PHONE, savedData.ownerPhone);
        pe.putString(SP_OWNER_ADRESS, savedData.ownerAdress);
        pe.putString(SP_FILE_PASSWORD, savedData.filePassword);
        pe.putString(SP_FILE_SAVED_DATE, savedData.fileSavedDate);
        // Records the loaded file name without its extension, taken from the static field set by
        // myGetAsSerialisable.
        pe.putString(SP_LAST_LOAD_FILE_NAME, fileNameNoExt);
        // commit writes synchronously and makes all the puts above visible together.
        pe.commit();
    }

    private static boolean mySaveAsSerialisable(Context context, SavedData savedData, boolean isbackupFile) {
        File dir = new File(PATH);
        // mkdir creates only the last folder level and its result is ignored. If the folder still
        // does not exist, the FileOutputStream below throws and the method returns false.
        dir.mkdir();
        File file = new File(dir, fileNameNoExt + PEX);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            // Writes the whole object graph, so SavedData and everything it holds must be
            // Serializable.
            oos.writeObject(savedData);
            oos.flush();
            // Closing the object stream also closes fos; try-with-resources then closes it again,
            // which FileOutputStream tolerates.
            oos.close();
            // backup file - don't show message
            if (!isbackupFile)
                MyUtils.myToast(context, MyUtils.myGetR(context, R.string.file_saved_successfuly));
            return true;

        } catch (IOException e) {
            // backup file - don't show message
            if (!isbackupFile)
                MyUtils.myToast(context, MyUtils.myGetR(context, R.string.error_wright_to_file));
            return false;
        }
    }

    /**
     * Creates PATH together with any missing parent folders, and does nothing when it already
     * exists.
     */
    public static void createFolderIfNeeded() {
        File dir = new File(PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
