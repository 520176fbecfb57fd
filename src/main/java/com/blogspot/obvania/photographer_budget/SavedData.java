/*
 * Holds the state that is serialized to a file: owner details, file metadata, and tables of
 * two-cell String rows for text fields, seek bars, check boxes and additional items. Each table's
 * row count comes from an id array in Constants. Tables that depend on the pattern are pattN times
 * larger, so each pattern gets its own block of rows. The constructor sets most strings to empty
 * and allocates every table, but the table cells stay null until something assigns them.
 */
package com.blogspot.obvania.photographer_budget;

import java.io.Serializable;
import java.lang.reflect.Array;

// Класс-заготовка для данных, которые будут записываться в файл
class SavedData implements Serializable, Constants {
	
	/**
	 * A fixed serialVersionUID lets files written earlier still deserialize after compatible
	 * edits; changing it makes those files fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
		
	//---------------------- strings ----------------------
	String ownerName;
	String ownerDescription;
	String ownerMail;
	String ownerPhone;
	String ownerAdress;
	String fileSavedDate;
	String filePassword;
	/**
	 * The constructor never assigns this field, so it stays null, unlike the other strings here.
	 */
	String unitsMoneyKeyData;
	
	
	// -------------------- radioButtons data -------------------
	int radioBtnPatternsKeyData;
	/**
	 * Set in the constructor from the length of arrRadioBtnPatternsId and used as the multiplier
	 * for every per-pattern table.
	 */
	int pattN;	// паттернов в файле
	
		
	// ---------------------Текстовые переменные данные, не затрагиваемые настройками паттернов
	String[][] arrTextFieldsConstantKeyData;
	
	// --------------------- Текстовые переменные зависящие от паттернов поля
	String[][] arrTextFieldsVariantsKeyData;
	
	
	//---------------------- SeekBar variables -------------------------
	String[][] arrSeekBarItemVarGlobalKeyData;
	String[][] arrSeekBarItemMinGlobalKeyData;
	String[][] arrSeekBarItemMaxGlobalKeyData;
	String[][] arrSeekBarItemVarKeyData;
	String[][] arrSeekBarItemMinKeyData;
	String[][] arrSeekBarItemMaxKeyData;
	
		
	// ---------------- chekBox data ----------------
	String[][] arrCheckBoxesKeyData;
	
		
	// ---------------- additionalItems data ---------------------
	int aditionalItemsAmount;
	String[][] arrAditionalMoneyVariantsKeyData;
	String[][] arrAditionalBoxesVariantsKeyData;
	String[][] arrAditionalNamesVariantsKeyData;
	
	// --------------- aditional value data -----------------
	String[][] arrAdditionalA;
	String[][] arrAdditionalB;
	String[][] arrAdditionalC;
	String[][] arrAdditionalD;
	String[][] arrAdditionalE;
	String additionalA;
	String additionalB;
	String additionalC;
	String additionalD;
	String additionalE;
	String additionalF;
	String additionalG;
	String additionalH;
	String additionalK;
	String additionalL;

	
	SavedData() {
		
		ownerName = "";
		ownerDescription = "";
		ownerMail = "";
		ownerPhone = "";
		ownerAdress = "";
	
		fileSavedDate = "";
		filePassword = "";
		
		// Must be set before the tables below are sized; otherwise it is still 0 and every
		// per-pattern table gets zero rows.
		pattN = arrRadioBtnPatternsId.length;
		
		// ---------------------Текстовые переменные данные, не затрагиваемые настройками паттернов
		arrTextFieldsConstantKeyData = new String[arrEditTextFieldsConstantsId.length][2];
		
		// --------------------- Текстовые переменные зависящие от паттернов поля
		arrTextFieldsVariantsKeyData = new String[pattN * arrEditTextFieldsVariantsId.length][2];
		
		
		//---------------------- SeekBar Global data --- -------------
		arrSeekBarItemVarGlobalKeyData = new String[arrSeekBarItemGlobalId.length][2];
		arrSeekBarItemMinGlobalKeyData = new String[arrSeekBarItemGlobalId.length][2];
		arrSeekBarItemMaxGlobalKeyData = new String[arrSeekBarItemGlobalId.length][2];
	
		// ---------------------- SeekBar Variants data ------------------
		arrSeekBarItemVarKeyData = new String[pattN * arrSeekBarItemId.length][2];
		// Unlike arrSeekBarItemVarKeyData, the min and max tables have one row per seek bar, not
		// one per seek bar per pattern.
		arrSeekBarItemMinKeyData = new String[arrSeekBarItemId.length][2];
		arrSeekBarItemMaxKeyData = new String[arrSeekBarItemId.length][2];
	
		
		// ---------------- chekBox data ----------------
		arrCheckBoxesKeyData = new String[pattN * arrCheckBoxesId.length][2];
		
		
		// ---------------- additionalItems data ---------------------
		aditionalItemsAmount = arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY].length;
		// The item count is taken from the VAL_MONEY row; for example, 3 items and 4 patterns give
		// each of these tables 12 rows.
		arrAditionalMoneyVariantsKeyData = new String[aditionalItemsAmount * pattN][2];
		arrAditionalBoxesVariantsKeyData = new String[aditionalItemsAmount * pattN][2];
		arrAditionalNamesVariantsKeyData = new String[aditionalItemsAmount * pattN][2]; 
		
		// --------------- aditional value data -----------------
		arrAdditionalA = new String[1][2];
		arrAdditionalB = new String[1][2];
		arrAdditionalC = new String[1][2];
		arrAdditionalD = new String[1][2];
		arrAdditionalE = new String[1][2];
		additionalA = "";
		additionalB = "";
		additionalC = "";
		additionalD = "";
		additionalE = "";
		additionalF = "";
		additionalG = "";
		additionalH = "";
		additionalK = "";
		additionalL = "";	
		
	}	
	
}
