package com.blogspot.obvania.photographer_budget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blogspot.obvania.lib_my_pac_ads.MyAds;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class ActivityPhotographerBudget extends Activity implements SeekBarValues, Constants,
////	//Listener to keypad
		MyKeypad.KeypadInterface,
////	//Listener to seek items in my custom container-layout = MySeekItem
		MySeekItem.MySeekBarItemInterface,
////	//listener to check boxes
		CompoundButton.OnCheckedChangeListener,
////	//class with Calculations variables
		Var {

////	// some vars:
	private FrameLayout fl_main;
	private ScrollView sv_main;
	
	// Instance of My MySeekItem class (this is a seek item - some )
	static MySeekItem[] arrMySeekItem;
	static MySeekItem[] arrMySeekItemGlobal;
	
	//shared preferences
	static SharedPreferences sp;

	// currently used money units
	private String actualMoneyUnits;

////	//Here will save pattern-prefix for access to some fields shared preferences
	private String savedPrefix = "save_pattern_0";

	// ads are shown only after this date (yyyyMMdd)
	private final long AD_START_DATA = 20160130L;

	// layouts of all chapters inside the scroll view
	private int[] arrChapterId = new int[]{R.layout.part_1_patterns, R.layout.part_2a_constants, R.layout.part_2b_constants,
			R.layout.part_3_prepare, R.layout.part_4_session, R.layout.part_5_tune, R.layout.part_6_results,
			R.layout.part_7_aditional, R.layout.part_8_finally, R.layout.part_9_exchanged};
	// buttons that scroll to the chapters
	private int[] arrCallBtnId = new int[]{R.id.btn1, R.id.btn2, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7,
			R.id.btn8, R.id.btn9};

////	//arrays for save some things 
	private View[] arrChapter;
	private int[] arrScrollSizes;
	private CheckBox[] arrCheckBoxes;

	// here will save main TextViews in program
	TextView tv_main_bigresult;
	TextView main_big_time_value;
	
	TextView tv_session_total_frames;
	TextView tv_session_recomendation;
	TextView tv_session_recomendation_photographer;
	TextView tv_finally_results_all_time;
	TextView tv_finally_results_all;
	TextView tv_finally_results_primeCost;
	TextView tv_finally_results_fixedCosts;
	
	TextView tv_const_total_monthly_expenses;
	TextView tv_prepare_total_expenses;
	TextView tv_session_total_expenses;
	TextView tv_results_total_expenses;
	TextView tv_aditional_total_expenses;
	TextView tv_tune_total_hours;
	TextView tv_tune_total_expenses;
	TextView tv_tune_total_sub_computers;
	TextView tv_tune_total_sub_conditions;
	TextView tv_tune_total_sub_fixed_expenses;
	TextView tv_tune_total_sub_others;
	TextView tv_prepare_total_hours;
	TextView tv_session_total_hours;
	TextView tv_results_total_hours;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content is set, so it comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_photo_economics);

	// 1. Take Shared Preferences
		sp = PreferenceManager.getDefaultSharedPreferences(this);
	//2. Inflate all my chapters inside ScrollView
		myfilllayoutAndSetSizes();

	//4. Take some layouts:
		myGetSomeLayouts();
		
	//5. Seek bars
		//5.1 Take linc on each item
			myGetAllSeekItems();
		//5.4 Activate radio button
			myActivateRadioBtn();

	//6. Money Units
		//6.1 Money units mySetevery TextView
			myInitMoneyUnitsTexts();
			// actualMoneyUnits is first set by myInitMoneyUnitsTexts, so that call must come first.
			mySetAllMoneyUnitsTexts(actualMoneyUnits);
			myAddKeyboardListeners(actualMoneyUnits);

	//7 Add listeners to radio buttons
			myAddRadioBtnListeners();
			
	//8  Activate all user Saved data, witch enter to EditTextFields
			myFillEditTextFields();
			
	//9. Get all Cheskbox-es
			myGetAllCheskBoxesAndAddlisteners();
			// Listeners are attached first, so the restored states also reach arrCheckBoxesValue.
			myActivateCheskBoxes();
			
	//10. Get all Aditional Items
			myActivateAllAditionalItems();
			myGetAllAditionalItemsAndAddlisteners();
			
	//11. Fill all arrays with Numbers-vriables
			myFillAllArrays();
			
	//12. Make Calculations and fill in all TextViews
			
			recalculateAll();

	//Remember show Helper beloon
		//Show help if needed
		MyHelpBeloon.showIfNeeded(this, R.id.fl_main, MyUtils.myGetR(this, R.string.beloon), 2, 20);
		
		
		//13. Create folder if needed
			MyFileSave.createFolderIfNeeded();
			
			
			
		//14. Last file info, saved message and advertisement
			mySetlastOpenFileInfo();
			
			myLoadMessageBodyToMe();
			
			if (myIsDateMoreThen(AD_START_DATA)){
				MyAds.myStartAdWithDayCountPause(this, R.id.fl_ad, "ca-app-pub-0000000000000000/0000000000", 0);
			}

	}
	
	/**
	 * Restores the draft text that onPause stored, so an unsent message survives leaving the
	 * screen.
	 */
	private void myLoadMessageBodyToMe() {
		EditText et = (EditText) findViewById(R.id.et_messageBodyToMe);
		et.setText(MySendMessageToAutor.myGetSavedMessageToAutor(this));
		
	}
	
	public void clickSendMessageToAutor(View v){
		EditText et =  (EditText) findViewById(R.id.et_messageBodyToMe);
		MySendMessageToAutor.sendToAutor(this, et.getText().toString());
	}
	
	
	
	@SuppressLint("SimpleDateFormat")
	private boolean myIsDateMoreThen(long timeExpiriedData) {
		// Formatting today as yyyyMMdd and reading it as a number keeps calendar order, so
		// 20160131 compares greater than 20160130.
		long date = Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date()));
		return (date > timeExpiriedData);
		
	}
	
	////	//15. Aditional Items
		private void myGetAllAditionalItemsAndAddlisteners() {
			
		//GO...
			for (int i = 0; i < arrAditionalItemsMoneyCheckBoxNamesId[VAL_NAME].length; i++) {
				
			//Variables for optimization
				final CheckBox cb = (CheckBox) findViewById(arrAditionalItemsMoneyCheckBoxNamesId[VAL_BOX][i]);
				// Only name fields get a focus listener, because their text is saved when focus
				// leaves. Money fields go through the keypad instead.
				final 	EditText etname = (EditText) findViewById(arrAditionalItemsMoneyCheckBoxNamesId[VAL_NAME][i]);
				
			//Adding Listeners
			//Checkbox listener
				cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton vBox, boolean isChecked) {
						myEditionalBoxSave(vBox, isChecked);
					}
				});
				
			//Name listener
				etname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View vName, boolean hasFocus) {
						if (!hasFocus) {
							myEditionalNameSave((EditText) vName);
						}
					}
				});
				
			}
			
		}
		
	////	//Event for aditional Items (Items, thats need aditional listeners)
		protected void myEditionalBoxSave(CompoundButton vBox, boolean isChecked) {
			
			int vBoxId = vBox.getId();
		//update value in shared preferences
			String saveString = savedPrefix + "_edit_editional_box_" + vBoxId;
			// The key uses the checkbox's view id under the current pattern, matching the key read
			// in myFillAllArrays.
			sp.edit().putBoolean(saveString, isChecked).commit();
		//update value in arrays
			myPutToBooleanVar(arrAditionalItemsMoneyCheckBoxNamesId[VAL_BOX], arrAdditionalItemsBoxes, vBoxId, isChecked);
			recalculateAll();
			
		}

	////	//put to boolean array var
		private void myPutToBooleanVar(int[] arrBoxId, boolean[] arrBox, int boxId, boolean cBox) {
			// The index found in the sorted id array is the same index in the value array. The id
			// must be present, because a negative result would throw here.
			int arrPlase = Arrays.binarySearch(arrBoxId, boxId);
			arrBox[arrPlase] = cBox;
			
		}

	////	//Event for aditional Items (Items, thats need aditional listeners)
		protected void myEditionalNameSave(EditText vName) {
			
		//update value in shared preferences
			int etNameId = vName.getId();
			String saveString = savedPrefix + "_edit_editional_name_" + etNameId;
			sp.edit().putString(saveString, vName.getText().toString()).commit();
			
		}
		
	////	//16 Actions Down / Resume
		@Override
		protected void onResume() {
			super.onResume();
			
			// Moving focus to the main frame makes any focused name field lose focus, which saves
			// its text.
			axClearFocusFromCurrensy();
			
			// Seek bar positions are reapplied on each resume from the stored values and limits.
			myGetAllSeekItemsAndSetMinMaxAndValues();
			
			MyAds.myAdonResume();
			
					
			//Get scroll position from Shared preferences
				scrollToSavePosition();
			
		}
		
	////	//17 Actions On pause
		@Override
		protected void onPause() {
			super.onPause();
			
			// Clearing focus first makes a pending name edit save before pausing.
			axClearFocusFromCurrensy();
			//Write to shared preference scroll position
				int scrollY = sv_main.getScrollY();
				sp.edit().putInt(SP_SCROLL_POSITION, scrollY).commit();
				
			myGetTextTAutorAndSave();
				
				
				MyAds.myAdonPause();
			
		}
		
		
		private void myGetTextTAutorAndSave() {
			EditText et =  (EditText) findViewById(R.id.et_messageBodyToMe);
			MySendMessageToAutor.mySavedMessageToAutor(this, et.getText().toString());
			
		}

	////	//18.	17 Actions On what to do when activity distroy
		@Override
		protected void onDestroy() {
			super.onDestroy();
			
			MyAds.myAdonDestroy();
			
		}

		
	////	//Scroll up / down
		private void scrollToSavePosition() {
			// Posting defers the scroll until the scroll view has been laid out, because an
			// earlier scrollTo would have no content to scroll.
			sv_main.post(new Runnable() {
				@Override
				public void run() {
					sv_main.scrollTo(0,sp.getInt(SP_SCROLL_POSITION, 0));
					}
				});
		}
		
		
		
		
		
		
		
		
////	//Inner operations 
	
	////	//Fill And Calculate all arrays (need only for remember saved data)		WARNING if added new item will FILL arrays
		private void myFillAllArrays() {
			
		//In calculation this way we take only Float. Not Int, not String.
			
			//0. arrConstFields
			for (int i = 0; i < arrConstFields.length; i++) {
				// Keys built with "save_pattern__" (empty number) are shared by all patterns,
				// while savedPrefix is "save_pattern_N", which makes the constants the same in
				// every pattern.
				String saveString = "save_pattern__edit_text_"+arrEditTextFieldsConstantsId[i] ;
				arrConstFields[i] = MyUtils.parseToFloat(sp.getString(saveString, "0"));
			}
			
			//1. arrVariantsFields
			for (int i = 0; i < arrVariantsFields.length; i++) {
				// Variant fields are stored per pattern and default to "0" when never saved.
				String saveString = savedPrefix + "_edit_text_" + arrEditTextFieldsVariantsId[i];
				arrVariantsFields[i] = MyUtils.parseToFloat(sp.getString(saveString, "0"));
			}
			
			//1. arrSeekBarValues Values
			for (int i = 0; i < arrSeekBarValues.length; i++) {
				String saveString = savedPrefix + "_edit_seek_" + arrSeekBarItemId[i];
				// Index 2 of each MinValMax row is the default value used when nothing is saved.
				arrSeekBarValues[i] = sp.getInt(saveString, arrSeekBarItemMinValMax[i][SB_VAL]);
			}
			
			//2. arrSeekBarGlobal
			for (int i = 0; i < arrSeekBarGlobal.length; i++) {
				String saveString = "save_pattern__edit_seek_"+arrSeekBarItemGlobalId[i] ;
				arrSeekBarGlobal[i] = sp.getInt(saveString, arrSeekBarItemGlobalMinValMax[i][SB_VAL]);
			}
			
			//3. CheckBoxes / Additional items
			for (int i = 0; i < arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY].length; i++) {
				String saveStringMoney = savedPrefix + "_edit_editional_money_" + arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY][i];
				String saveStringBox = savedPrefix + "_edit_editional_box_" + arrAditionalItemsMoneyCheckBoxNamesId[VAL_BOX][i];
				String saveStringName = savedPrefix + "_edit_editional_name_" + arrAditionalItemsMoneyCheckBoxNamesId[VAL_NAME][i];
				// Additional money amounts are read as strings and default to "0".
				arrAdditionalItemsMoney[i] = Float.parseFloat(sp.getString(saveStringMoney, "0"));
				arrAdditionalItemsBoxes[i] = sp.getBoolean(saveStringBox, false);
				arrAdditionalItemsNames[i] = sp.getString(saveStringName, "");
			}
			
		}

		
		
		
		
		
		
		
		
	
	////	//Activate this pattern
		protected void myActivateThisPatterns(int radioBtnNumber) {
			
		//change var
			savedPrefix = "save_pattern_"+radioBtnNumber;
		
		//Fill arrays
			myFillAllArrays();
		//10 My Edit text fields. Fill with some values
			myFillEditTextFields();
		//Seek bars
			myGetAllSeekItemsAndSetMinMaxAndValues();
			
		//CheckBoxes		
			myActivateCheskBoxes();
			
		//Aditional Items
			myActivateAllAditionalItems();
			
		//make Calculations
			recalculateAll();
			
		}

	////	//Activate cheskboxes
		private void myActivateCheskBoxes() {
			
			for (int i = 0; i < arrCheckBoxes.length; i++) {
				// Calling setChecked here fires onCheckedChanged whenever the state changes, which
				// writes the value back and recalculates, keeping arrCheckBoxesValue in step with
				// the pattern.
				String saveString = savedPrefix +"_edit_check_"+arrCheckBoxesId[i];
				arrCheckBoxes[i].setChecked(sp.getBoolean(saveString, false));
			}
			
		}

	////	//Get all Cheskbox-es
		private void myGetAllCheskBoxesAndAddlisteners() {
			
			arrCheckBoxes = new CheckBox[arrCheckBoxesId.length];
			
			for (int i = 0; i < arrCheckBoxes.length; i++) {
				CheckBox cb = (CheckBox) findViewById(arrCheckBoxesId[i]);
				arrCheckBoxes[i] = cb;
				cb.setOnCheckedChangeListener(this);
			}
			
		}
		
	////	//Event: listener for cheskboxes
		@Override
		public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
			
			// 1. save anytime that someone change text
			int cbId = cb.getId();
			String saveString = savedPrefix+"_edit_check_"+cbId;
			sp.edit().putBoolean(saveString, isChecked).commit();
			
			//REFRESH VAR - send to var here
			int cbKey = Arrays.binarySearch(arrCheckBoxesId, cbId);
			arrCheckBoxesValue[cbKey] = isChecked;
			
			// 2. recalculate anytime that we change data
			recalculateAll();
		}

		
		
		
		
	////	//Init My Money Units
		private void myInitMoneyUnitsTexts() {
			actualMoneyUnits = sp.getString(SP_MONEY_UNITS, axGetStringR(R.string.units_currency));
		}

	////	//Get sime layouts, needed for calculation:
		private void myGetSomeLayouts() {
			sv_main = (ScrollView) findViewById(R.id.sv_main);
			fl_main = (FrameLayout) findViewById(R.id.fl_main);
			tv_main_bigresult = (TextView) findViewById(R.id.tv_main_bigresult);
			main_big_time_value = (TextView) findViewById(R.id.tv_main_big_time_value);
			
			tv_session_total_frames =  (TextView) findViewById(R.id.tv_session_total_frames);
			tv_session_recomendation =  (TextView) findViewById(R.id.tv_session_recomendation);
			tv_session_recomendation_photographer =  (TextView) findViewById(R.id.tv_session_recomendation_photographer);
			tv_finally_results_all_time =  (TextView) findViewById(R.id.tv_finally_results_all_time);
			tv_finally_results_all =  (TextView) findViewById(R.id.tv_finally_results_all);
			tv_finally_results_primeCost =  (TextView) findViewById(R.id.tv_finally_results_primeCost);
			tv_finally_results_fixedCosts =  (TextView) findViewById(R.id.tv_finally_results_fixedCosts);
			
			tv_const_total_monthly_expenses = (TextView) findViewById(R.id.tv_const_total_monthly_expenses);
			tv_prepare_total_expenses = (TextView) findViewById(R.id.tv_prepare_total_expenses);
			tv_session_total_expenses = (TextView) findViewById(R.id.tv_session_total_expenses);
			tv_results_total_expenses = (TextView) findViewById(R.id.tv_results_total_expenses);
			tv_aditional_total_expenses = (TextView) findViewById(R.id.tv_aditional_total_expenses);
			tv_tune_total_hours = (TextView) findViewById(R.id.tv_tune_total_hours);
			tv_tune_total_expenses = (TextView) findViewById(R.id.tv_tune_total_expenses);
			tv_tune_total_sub_computers = (TextView) findViewById(R.id.tv_tune_total_sub_computers);
			tv_tune_total_sub_conditions = (TextView) findViewById(R.id.tv_tune_total_sub_conditions);
			tv_tune_total_sub_fixed_expenses = (TextView) findViewById(R.id.tv_tune_total_sub_fixed_expenses);
			tv_tune_total_sub_others = (TextView) findViewById(R.id.tv_tune_total_sub_others);
			tv_prepare_total_hours = (TextView) findViewById(R.id.tv_prepare_total_hours);
			tv_session_total_hours = (TextView) findViewById(R.id.tv_session_total_hours);
			tv_results_total_hours = (TextView) findViewById(R.id.tv_results_total_hours);
			
			
		}

	////	//Activate Radio button
		private void myActivateRadioBtn() {
			
			// The stored number is the index into arrRadioBtnPatternsId and defaults to the first
			// pattern.
			final int rbSaved = sp.getInt(SAVE_RADIO_BTN_ACTIVE_NUMBER, 0);
			RadioButton rb = (RadioButton) findViewById(arrRadioBtnPatternsId[rbSaved]);
			rb.setChecked(true);
			//update pattern prefix
			savedPrefix = "save_pattern_" + rbSaved;
			
		}

	////	//Add radio button listeners 
		private void myAddRadioBtnListeners() {
			
		//each radio button in array:
			for (int rbId : arrRadioBtnPatternsId) {
				final RadioButton rb = (RadioButton) findViewById(rbId);
				rb.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						myClickOnradioBtn(rb);
					}
				});
				
			}
			
		}

	////	//Clock on radio button:
		protected void myClickOnradioBtn(RadioButton rb) {
			//Clear focus
				axClearFocusFromCurrensy();
				
			//save new value in shared preferences
				int radioBtnNumber = Arrays.binarySearch(arrRadioBtnPatternsId, rb.getId());
				sp.edit().putInt(SAVE_RADIO_BTN_ACTIVE_NUMBER, radioBtnNumber).commit();

			//Do others
				myActivateThisPatterns(radioBtnNumber);
		}

	////	//Get string from resources
		private String axGetStringR(int stringId) {
			return getResources().getString(stringId);
		}

	////	//Add edit text listeners for money units
		private void myAddKeyboardListeners(String actualMoneyUnits) {
		//Get time-money units name, remember and change this if it necessary
			final EditText et = (EditText) findViewById(R.id.et_const_unitsName);
			et.setText(actualMoneyUnits);
		//Listener: Тhen changing the text in the Edit text, change all other texts
			et.addTextChangedListener(new TextWatcher() {
			
				@Override
				public void onTextChanged(CharSequence text, int arg1, int arg2, int arg3) {
				//// Change all other texts
					mySetAllMoneyUnitsTexts(text.toString());
					recalculateAll();
				}
				
				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {	}
				
				@Override
				public void afterTextChanged(Editable arg0) { }
			});
		}

	////	//Set All Money Units
		protected void mySetAllMoneyUnitsTexts(String string) {
			
		//remember units
			actualMoneyUnits = string;
			sp.edit().putString(SP_MONEY_UNITS, string).commit();
			
			for (int unitsMoneyId : arrUnitsMoneyId) {
			//get textView & change Text with new price
				((TextView)findViewById(unitsMoneyId)).setText(string);
			}
			
		}

	////	//To fill layout with layouts
		private void myfilllayoutAndSetSizes() {
			arrChapter = new View[arrChapterId.length];
			arrScrollSizes = new int[arrChapter.length];
			
			final LinearLayout scrollList = (LinearLayout) findViewById(R.id.ll_scrollList);
			
			LayoutInflater inflater = LayoutInflater.from(this);
			for (int i = 0; i < arrChapterId.length; i++) {
				final View v = inflater.inflate(arrChapterId[i], null);
				scrollList.addView(v);
				arrChapter[i] = v;
				final int j = i;
				//after layout, remember where the next chapter starts
				v.post(new Runnable() {
				@Override
				public void run() {
					if(j < arrChapterId.length - 1)
						arrScrollSizes[j+1] = arrScrollSizes[j] + v.getHeight();
					}
				});
			}
		}

////	//Events
	
	////	//use this position to recalculate all data
		private void recalculateAll() {
			
			// work with results
			myShowResults();
			
		}

	////	//	this is work with result = show all results
		private void myShowResults() {
			
			//Hours
			float prepareTotalHours = MyFormula.totalPrepareHours();
			float sessionTotalHours = MyFormula.totalSessionHours();
			float tuneTotalHours = MyFormula.totalTuneHours();
			float resultsTotalHours = MyFormula.totalResultsHours();
			
			
				tv_prepare_total_hours.setText(MyUtils.floatToTimeString(prepareTotalHours));
				tv_session_total_hours.setText(MyUtils.floatToTimeString(sessionTotalHours));
				tv_tune_total_hours.setText(MyUtils.floatToTimeString(tuneTotalHours));
				tv_results_total_hours.setText(MyUtils.floatToTimeString(resultsTotalHours));
			
			//Expenses
			float totalMonthlyExpenses = MyFormula.totalMontlyExpenses();
			
			float prepareExpenses = MyFormula.totalPrepareExpenses();
			float sessionExpenses = MyFormula.totalSessionExpenses();
			float resultsExpenses = MyFormula.totalResultsExpenses();
			float aditionalTotalExpenses = MyFormula.totalAditionalExpenses();
			
				float tuneExpenses = MyFormula.totalTuneExpenses();
				float monthlyPayment = MyFormula.getMonthlyPayment();
				float discount = MyFormula.getDiscount();
				// Discount is a percentage: a payment of 2000 with discount 10 gives 2000 − 20 ×
				// 10 = 1800.
				float paymentWithDescount = monthlyPayment - ((monthlyPayment/100)*discount);
				
			// Each block gets a share of the monthly costs equal to its hours over 176, plus its
			// own direct expenses. With 1000 monthly, a 2000 payment at 10% discount (1800) and 44
			// hours, the share is 2800 × 44 / 176 = 700.
			float prepareTotalExpenses = ((totalMonthlyExpenses + paymentWithDescount) * prepareTotalHours / 176) + prepareExpenses;
			float sessionTotalExpenses = ((totalMonthlyExpenses + paymentWithDescount) * sessionTotalHours / 176) + sessionExpenses;
			float resultsTotalExpenses = ((totalMonthlyExpenses + paymentWithDescount) * resultsTotalHours / 176) + resultsExpenses;
			
			
				float tuneTotalExpenses = ((totalMonthlyExpenses + paymentWithDescount) * tuneTotalHours / 176) + tuneExpenses;
				float tuneTotalFixedExpense = ((totalMonthlyExpenses + paymentWithDescount) * tuneTotalHours / 176);
				float tuneTotalComputerPower = MyFormula.tuneComputerPower()*tuneTotalHours;
				float tuneTotalConditionPower = MyFormula.tuneConditionPower()*tuneTotalHours;
				float tuneTotalLightPower = MyFormula.tuneLightPower()*tuneTotalHours;
				// "Other" is the remainder once the fixed share and the three power costs are
				// taken from the tune total, so it can go negative when the power costs exceed the
				// tune's own expenses.
				float tuneTotalOther = tuneTotalExpenses - (tuneTotalFixedExpense + tuneTotalComputerPower + 
											tuneTotalConditionPower + tuneTotalLightPower);
				
			tv_const_total_monthly_expenses.setText(MyUtils.floatToMoneyString(totalMonthlyExpenses));
			tv_prepare_total_expenses.setText(MyUtils.floatToMoneyString(prepareTotalExpenses));
			tv_session_total_expenses.setText(MyUtils.floatToMoneyString(sessionTotalExpenses));
			tv_results_total_expenses.setText(MyUtils.floatToMoneyString(resultsTotalExpenses));
			tv_aditional_total_expenses.setText(MyUtils.floatToMoneyString(aditionalTotalExpenses));
			tv_tune_total_expenses.setText(MyUtils.floatToMoneyString(tuneTotalExpenses));
			tv_tune_total_sub_computers.setText(MyUtils.floatToMoneyString(tuneTotalComputerPower));
			tv_tune_total_sub_conditions.setText(MyUtils.floatToMoneyString(tuneTotalConditionPower));
			tv_tune_total_sub_fixed_expenses.setText(MyUtils.floatToMoneyString(tuneTotalFixedExpense));
			tv_tune_total_sub_others.setText(MyUtils.floatToMoneyString(tuneTotalOther));
			
				
				float allWorkingHours = prepareTotalHours + sessionTotalHours+tuneTotalHours+resultsTotalHours;
			// Hours over 176 give the fraction of a month the job takes, e.g. 88 hours → 0.5.
			float workgMonth = (allWorkingHours/176);
			float workersPaymentForThisTime = ((allWorkingHours/176)*monthlyPayment);
			
			// Fixed costs use the undiscounted monthly expenses only. The payment is added
			// separately below with the discount applied.
			float fixedCosts = totalMonthlyExpenses*workgMonth;
						
			float primeCost = fixedCosts +
					prepareExpenses + sessionExpenses + tuneExpenses + 
					resultsExpenses + aditionalTotalExpenses;
			
				// Total is the prime cost plus the discounted worker payment. With 88 hours, a
				// payment of 2000 and discount 10, that adds 1000 − 100 = 900.
				float allMoney = primeCost + (workersPaymentForThisTime-(workersPaymentForThisTime/100)*discount);
				
				
			String sValue = MyUtils.floatToMoneyString(allMoney);
	        String baseString = getResources().getString(R.string.main_big_value);
	        String curUnits = sp.getString(SP_MONEY_UNITS, 
	        							getResources().getString(R.string.units_currency));
	        String superString = String.format(baseString, sValue, curUnits);
	        tv_main_bigresult.setText(superString);
	        tv_finally_results_all.setText(sValue);
			                
	        
	      //set time to all time
	        String baseTimeString = getResources().getString(R.string.main_big_time_value);
	        String workingMonth = MyUtils.floatToString3afterPoint((allWorkingHours/176));
	        String allHours = String.format(baseTimeString, MyUtils.floatToTimeAndMinString(allWorkingHours), 
	        											workingMonth);
	        main_big_time_value.setText(allHours);
	        tv_finally_results_all_time.setText(workingMonth);
	        
	      //Session Info
	        
	    //frames
	        tv_session_total_frames.setText(""+((int)MyFormula.getFramesAmount()));
	        
	    // time recomendation for client
	        tv_session_recomendation.setText(
	        		MyFormula.getSessionRecomendation(this, tv_session_recomendation));
	        
	        
	    // time recomendation for photographer
	        tv_session_recomendation_photographer.setText(
	        		MyFormula.getTimeRecomendation(this, tv_session_recomendation_photographer));
	        
		//Prime Cost and fixed cost
			tv_finally_results_primeCost.setText(MyUtils.floatToMoneyString(primeCost));
	        tv_finally_results_fixedCosts.setText(MyUtils.floatToMoneyString(fixedCosts));            
	        
	        
		}

	//Click events
	
	////	//click on call button
		public void clickCallChapter(View v) {
			// Arrays.binarySearch needs arrCallBtnId in ascending order and needs the clicked id
			// to be present. The index it returns selects the chapter start in arrScrollSizes.
			int inId = Arrays.binarySearch(arrCallBtnId, v.getId());
			// Starts stay 0 until the posted measurements have run, so an early click scrolls to
			// the top.
			sv_main.smoothScrollTo(0, arrScrollSizes[inId]);
		}

	////	//click on digit Variables
		public void clickOnDigitVariables(View v) {
			myShowKeypad((EditText) v);
		}

	////	//Cllick on fields after it changing focus = to display keypad
		private void myShowKeypad(EditText v) {
			// A new keypad is created for each tap and laid over the main frame. Results come back
			// through clickYes.
			MyKeypad myKeypad = new MyKeypad(this, null);
			myKeypad.initKeypad();
			String textFromField = v.getText().toString();
			myKeypad.mySetView(v, null, textFromField);	
			myKeypad.mySetOnKeypadInterfase(this);
			fl_main.addView(myKeypad);
		}

	////	//Arrays Edit Texts Fields
		private void myFillEditTextFields() {
		//Constant variables:
			for (int i = 0; i < arrEditTextFieldsConstantsId.length; i++) {
				int etId = arrEditTextFieldsConstantsId[i];
				EditText et = (EditText) findViewById(etId);
				String saveString = "save_pattern__edit_text_"+etId ;
				String fieldText = sp.getString(saveString, "0");
				et.setText(fieldText);
			}
			
		//Variants values
			for (int etId : arrEditTextFieldsVariantsId) {
				EditText et = (EditText) findViewById(etId);
				String saveString = savedPrefix+"_edit_text_"+etId;
				String fieldText = sp.getString(saveString, "0");
				et.setText(fieldText);
			}
			//this for money units
			((EditText)findViewById(R.id.et_const_unitsName)).setText(""+actualMoneyUnits);
		}

	////	//10. My Edit text fields. Fill with some values
		private void myActivateAllAditionalItems() {

		//1. For money
			for (int etMoneyId : arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY]) {
				EditText et = (EditText) findViewById(etMoneyId);
				String saveString = savedPrefix+"_edit_editional_money_"+etMoneyId;
				String fieldText = sp.getString(saveString, "0");
				et.setText(fieldText);
			}
			
		//2. For name
			for (int etNameId : arrAditionalItemsMoneyCheckBoxNamesId[VAL_NAME]) {
				EditText et = (EditText) findViewById(etNameId);
				String saveString = savedPrefix+"_edit_editional_name_"+etNameId;
				String fieldText = sp.getString(saveString, "");
				et.setText(fieldText);
			}
			
		//3.For CheckBox
			for (int etBoxId : arrAditionalItemsMoneyCheckBoxNamesId[VAL_BOX]) {
				CheckBox cBox = (CheckBox) findViewById(etBoxId);
				String saveString = savedPrefix+"_edit_editional_box_"+etBoxId;
				// When a pattern switch reaches this line, the listeners are already attached, so
				// setChecked also updates arrAdditionalItemsBoxes. In onCreate it runs before the
				// listeners exist, and the arrays are filled later instead.
				cBox.setChecked(sp.getBoolean(saveString, false));
			}
		
		
			
		}

		
		
		
		
		
		
		
		
	//Work with Keypad
		private void axClearFocusFromCurrensy() {
			fl_main.setSelected(true);
			fl_main.requestFocus();
		}
		
	////	//Click Yes Events
		@Override
		public void clickYes(TextView tv, String oldName, String newName) {
		//Core
			boolean isEditionalItemsMoney = false;
			// Money fields of additional items are recognised by being in row 0 of the id table,
			// and every other field goes to the plain text save.
			if (Arrays.binarySearch(arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY], tv.getId()) > -1) isEditionalItemsMoney = true;
			
			if (isEditionalItemsMoney) mySaveAditionalMoneyValue(tv, newName);
			else mySaveEditTextValue(tv, newName);
			recalculateAll();
		}

	////	//Save edit text value
		private void mySaveEditTextValue(TextView et, String newName) {
		//1. Get ids
			int etId = et.getId();
			String saveString;
		//2. get pattern for save preferences
			if(Arrays.binarySearch(arrEditTextFieldsVariantsId, etId) > -1) {
				saveString = savedPrefix+"_edit_text_"+etId;
				myPutToVar(arrEditTextFieldsVariantsId, arrVariantsFields, etId, newName);
			}
			else {
				saveString = "save_pattern__edit_text_"+etId;
				myPutToVar(arrEditTextFieldsConstantsId, arrConstFields, etId, newName);
			}
			
			sp.edit().putString(saveString, newName).commit();
			
		}

	////	//Save aditional money value
		private void mySaveAditionalMoneyValue(TextView etMoney, String newMoneyVal) {
		//1. ids
			int etMoneyId = etMoney.getId();
			String saveString = savedPrefix+"_edit_editional_money_"+etMoneyId;
		//2. put to array
			myPutToVar(arrAditionalItemsMoneyCheckBoxNamesId[VAL_MONEY], arrAdditionalItemsMoney, etMoneyId, newMoneyVal);
		//3. put to shared preference
			sp.edit().putString(saveString, newMoneyVal).commit();
		}
		
	////	//put to array
		private void myPutToVar(int[] arrTexts, float[] arrFloat, int etId, String newName) { 
			// Same rule as for booleans: the ids must be sorted and include etId, and the two
			// arrays must be parallel.
			int arrPlase = Arrays.binarySearch(arrTexts, etId);
			arrFloat[arrPlase] = MyUtils.parseToFloat(newName);
		}
		
		
		
		

	
	//SeekBars:
	////	//to optimize this process we get all Mi SeekBars in array
		private void myGetAllSeekItems() {
		//1. Seek bars Single
			arrMySeekItem = new MySeekItem[arrSeekBarItemId.length];
			for (int i = 0; i < arrMySeekItem.length; i++) {
				// Each seek item receives its whole group array and id list, so callbacks report
				// which group (single or global) they belong to.
				arrMySeekItem[i] = new MySeekItem(this,arrMySeekItem,arrSeekBarItemId,arrSeekBarItemId[i],this);
			}
		//2. Seek bars Global
			arrMySeekItemGlobal = new MySeekItem[arrSeekBarItemGlobalId.length];
			for (int i = 0; i < arrMySeekItemGlobal.length; i++) {
				arrMySeekItemGlobal[i] = 
						new MySeekItem(this, arrMySeekItemGlobal, arrSeekBarItemGlobalId,arrSeekBarItemGlobalId[i],this);
			}
			
		}
		
		

	////	//Secklass class.
		private void myGetAllSeekItemsAndSetMinMaxAndValues() {
		//Private
			for (MySeekItem seekItem : arrMySeekItem) {
				int value = myGetSeekBarValueFromSaved(arrSeekBarItemId, seekItem);
				int min = myGetSeekBarMinFromSaved(arrSeekBarItemId, seekItem);
				int max = myGetSeekBarMaxFromSaved(arrSeekBarItemId, seekItem);
				seekItem.mySetMinMaxAndValue(min, max, value);
			}
			
		//Global
			for (MySeekItem seekItem : arrMySeekItemGlobal) {
				int value = myGetSeekBarValueFromSaved(arrSeekBarItemGlobalId, seekItem);
				int min = myGetSeekBarMinFromSaved(arrSeekBarItemGlobalId, seekItem);
				int max = myGetSeekBarMaxFromSaved(arrSeekBarItemGlobalId, seekItem);
				seekItem.mySetMinMaxAndValue(min, max, value);
			}			
			
		}

	////	//Save Seek bar Value (when clock finger up from seek bar)
		private void mySaveSeekBarValue(MySeekItem[] arrMySeekItemType, 
										int[] arrSeekBaritemId, int seekBarContainerId, int currentValue) {
			
		//1. Prepare String for saving value of containct to shared Preference
			String saveKeyForSeekBar;
			boolean isGlobal = myIsGlobal(arrSeekBaritemId);
			// Global seek bars are saved under the shared key, and the others under the current
			// pattern's key.
			if (isGlobal) saveKeyForSeekBar = "save_pattern__edit_seek_"+seekBarContainerId;
			else saveKeyForSeekBar = savedPrefix+"_edit_seek_"+seekBarContainerId;
			
		//2. remember value in shared preferences
			sp.edit().putInt(saveKeyForSeekBar, currentValue).commit();
			
		//3. Update (re-fill) arrays
			int seekKey = Arrays.binarySearch(arrSeekBaritemId, seekBarContainerId);
			if (isGlobal) arrSeekBarGlobal[seekKey] = currentValue;
			else arrSeekBarValues[seekKey] = currentValue;
			
		}

	////	//Determine: this is global element or not
		private boolean myIsGlobal(int[] arrSeekBaritemId) {
			// This compares array identity, not contents, so callers must pass the same array
			// object as arrSeekBarItemGlobalId.
			return ( arrSeekBaritemId == arrSeekBarItemGlobalId );
		}
		
		

	////	//Get saved data of Value from shared Preferences
		private int myGetSeekBarValueFromSaved(int[] arrSeekBaritemId, MySeekItem mySeekItem) {
			String keyForSeekBar;
			if (myIsGlobal(arrSeekBaritemId)) {
			//1. get id
				int id = mySeekItem.getId();
				int k = Arrays.binarySearch(arrSeekBarItemGlobalId, id);
				keyForSeekBar = "save_pattern__edit_seek_"+id;
				return sp.getInt(keyForSeekBar, arrSeekBarItemGlobalMinValMax[k][SB_VAL]);
			}
			else {
				//1. get id
				int id = mySeekItem.getId();
				int k = Arrays.binarySearch(arrSeekBarItemId, id);
				keyForSeekBar = savedPrefix+"_edit_seek_"+id;
				return sp.getInt(keyForSeekBar, arrSeekBarItemMinValMax[k][SB_VAL]);
			}
		}

	////	//Get saved data of MIN Value from shared Preferences
		private int myGetSeekBarMinFromSaved(int[] arrSeekBaritemId, MySeekItem mySeekItem) {
			String keyForSeekBar;
			
			if (myIsGlobal(arrSeekBaritemId)) {
				// 1. get id
					int id = mySeekItem.getId();
					int k = Arrays.binarySearch(arrSeekBarItemGlobalId, id);
					keyForSeekBar = "save_pattern__edit_seek_min_"+id;
					return sp.getInt(keyForSeekBar, arrSeekBarItemGlobalMinValMax[k][SB_MIN]);
				}
			else {
				//1. get id
					int id = mySeekItem.getId();
					int k = Arrays.binarySearch(arrSeekBarItemId, id);
					// Min and max limits always use the shared key, so a limit set in one pattern
					// applies to all of them. Index 1 of the row is the default min.
					keyForSeekBar = "save_pattern__edit_seek_min_"+id;
					return sp.getInt(keyForSeekBar, arrSeekBarItemMinValMax[k][SB_MIN]);
				}
		}

	////	//Get saved data of MAX Value from shared Preferences
		private int myGetSeekBarMaxFromSaved(int[] arrSeekBaritemId, MySeekItem mySeekItem) {
			String keyForSeekBar;
			if (myIsGlobal(arrSeekBaritemId)) {
			//1. get id
				int id = mySeekItem.getId();
				int k = Arrays.binarySearch(arrSeekBarItemGlobalId, id);
				keyForSeekBar = "save_pattern__edit_seek_max_"+id;
				return sp.getInt(keyForSeekBar, arrSeekBarItemGlobalMinValMax[k][SB_MAX]);
			}
			else {
				//1. get id
				int id = mySeekItem.getId();
				int k = Arrays.binarySearch(arrSeekBarItemId, id);
				keyForSeekBar = "save_pattern__edit_seek_max_"+id;
				// Index 3 of the row is the default max.
				return sp.getInt(keyForSeekBar, arrSeekBarItemMinValMax[k][SB_MAX]);
			}
		}

		
		
		
		
		
	
////Listeners for SeekBar
		
	////	//Seek bar clock finger up
		@Override
		public void seekBarFingerUp(MySeekItem[] arrMySeekItemType, 
										int[] arrSeekBaritemId, int seekBarContainerId, int currentValue) {
		
		//1. Save in Preferences / Update arrays with data 
			mySaveSeekBarValue(arrMySeekItemType, arrSeekBaritemId, seekBarContainerId, currentValue);
			
		//2. Recalculate 
			recalculateAll();
		}
	
	////	//Set min or max limit
		@Override
		public void seekSetMinOrMax(final MySeekItem[] arrMySeekItemType, 
									final int[] arrSeekBaritemId, int seekBarContainerId, final MySeekItem.LimitType type) {
			
			final int seekArrKey = Arrays.binarySearch(arrSeekBaritemId, seekBarContainerId);
			
		//1. Prepare fot keyboard
			final EditText v = new EditText(this);
			final MySeekItem mySeekItem = arrMySeekItemType[seekArrKey];
			int limit; 
			if (type == MySeekItem.LimitType.MIN) limit = mySeekItem.myGetMinValue();
			else limit = mySeekItem.myGetMaxValue();
			v.setText(""+limit);
			
		//2. Show Keypad
			MyKeypad myKeypad = new MyKeypad(this, null);
			myKeypad.initKeypad();
			String textForKeypad = v.getText().toString();
			myKeypad.mySetView(v, null, textForKeypad);
			if (type == MySeekItem.LimitType.MIN) {
				myKeypad.mySetkeypadTitle(MyUtils.myGetR(this, R.string.set_min_value));
			} else {
				myKeypad.mySetkeypadTitle(MyUtils.myGetR(this, R.string.set_max_value));
			}
			fl_main.addView(myKeypad);
			
		//3. Г Setting listener
			myKeypad.mySetOnKeypadInterfase(new MyKeypad.KeypadInterface() {
				@Override
				public void clickYes(TextView cellView, String oldName, String newName) {

					// Core
					int newLimit = Integer.parseInt(newName);
					// Save
					String seekItemKey;
					// If min
					if (type == MySeekItem.LimitType.MIN) {
						mySeekItem.mySetMin(newLimit);
						seekItemKey = "save_pattern__edit_seek_min_" + arrSeekBaritemId[seekArrKey];
					}
					// If max
					else {
						mySeekItem.mySetMax(newLimit);
						seekItemKey = "save_pattern__edit_seek_max_" + arrSeekBaritemId[seekArrKey];
					}

					// Save in Shared Preferences
					sp.edit().putInt(seekItemKey, newLimit).commit();
				}
			});
			
		}

		
		
		
		
		public void clickGoToPage(View v){
			final String url = "com.blogspot.obvania.photo_economics";
			try {
				// The market scheme fails when no app handles it, and the catch then falls back to
				// the web store page.
				startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + url)));
			} catch (Exception e) {
				startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
			}
		}

		
	////	//MY FILE OPERATINS
		
	////	//Call this method to refresh all views that change data
		void refreshAllViews() {
		//Seek items:
			myGetAllSeekItems();
			
		//Radio Buttons 
			myActivateRadioBtn();
			
		//My money units
			myInitMoneyUnitsTexts();
			mySetAllMoneyUnitsTexts(actualMoneyUnits);
			
		//master edit text Fields
			myFillEditTextFields();
			
		//cheskBoxes
			myActivateCheskBoxes();
			
		//Additional Items
			myActivateAllAditionalItems();
			
		//Fill arrays with new data
			myFillAllArrays();
			
		//	recalculate!!!
			recalculateAll();
			
		//set seek bars in correct position
			myGetAllSeekItemsAndSetMinMaxAndValues();
			
		}
		
	////	//Get data from file
		public void clickGetFromFile(View v){
			MyFileOperationDialogs.tryToGet(this);
		}

	////	//Put data to file
		public void clickSaveToFile(View v){	
			axClearFocusFromCurrensy();
			MyFileOperationDialogs.tryToSave(this);
		}
	
	////	//Save and send data to file
		public void clickSaveAndSend(View v){
			axClearFocusFromCurrensy();
			MyFileOperationDialogs.tryToSaveAndSend(this);
		}

	////	//Share
		public void clickShare(View v) {
			MyShare.click_Share(
					this, v, R.string.share_subject, R.string.share_title, 
										R.string.share_text,R.string.share_chooser);
		}
	
	////	//Set info about last opened or saved file
		void mySetlastOpenFileInfo(){
			TextView tv = (TextView) findViewById(R.id.tv_exchangedLastFileInfo);
			String fileName = sp.getString(SP_LAST_LOAD_FILE_NAME, ""); 
			String fileAutor = sp.getString(SP_OWNER_NAME, ""); 
			String fileDescription = sp.getString(SP_OWNER_DESCRIPTION, ""); 
			String fileCreationData = sp.getString(SP_FILE_SAVED_DATE, "");
			
			// File details are shown only when a file name is stored. Empty author, comment or
			// date lines are left out.
			if (!fileName.equals("")) {
				// The stored name has no extension, so ".pex" is appended for display.
				fileName = MyUtils.myGetR(this, R.string.last_opened_file)+": \n"+fileName+".pex"+"\n";
				if (!fileAutor.equals("")) fileAutor = MyUtils.myGetR(this, R.string.file_autor)+": "+fileAutor+"\n";
				else fileAutor = "";
				if (!fileDescription.equals("")) fileDescription = MyUtils.myGetR(this, R.string.file_comment)+": "+fileDescription+"\n";
				else fileDescription = "";
				if (!fileCreationData.equals("")) fileCreationData = MyUtils.myGetR(this, R.string.file_date)+": "+fileCreationData+"\n";
				else fileCreationData = "";
				
				tv.setText(fileName+fileAutor+fileDescription+fileCreationData);
				
			} else {
				tv.setText("");
			}
		}
	
}
