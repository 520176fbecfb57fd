/*
 * An on-screen numeric keypad view. initKeypad must run first: it inflates lay_keypad, finds the
 * screen and wires every button. mySetView then binds the target EditText and puts its current
 * value on the keypad screen. Digit keys append text under length and decimal-point rules. "Yes"
 * writes the screen text into the target, reports old and new values through KeypadInterface, and
 * removes the keypad from its parent; "No" only removes it.
 */
package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

//=========================================================
				//___MyKeypad__MyKeypad___
//=========================================================
public class MyKeypad extends FrameLayout{
	/**
	 * Longest allowed integer part, in digits.
	 */
	private final int DIGIT_MAX_LENGHT = 7;
	/**
	 * Most digits allowed after the decimal point.
	 */
	private final int DIGITS_AFTER_POINT = 4;
	int[] arrKeypadId = new int[]{
			R.id.keypad_dig_0,
			R.id.keypad_dig_1,
			R.id.keypad_dig_2,
			R.id.keypad_dig_3,
			R.id.keypad_dig_4,
			R.id.keypad_dig_5,
			R.id.keypad_dig_6,
			R.id.keypad_dig_7,
			R.id.keypad_dig_8,
			R.id.keypad_dig_9,
			R.id.keypad_dig_point,
			R.id.keypad_dig_back,
			R.id.keypad_dig_dell,
			R.id.keypad_dig_yes,
			R.id.keypad_dig_no};

	int[] arrNamepadId = new int[]{
			R.id.keypad_dig_back,
			R.id.keypad_dig_dell,
			R.id.keypad_dig_yes,
			R.id.keypad_dig_no};	

	private Context context;
	private TextView keypadScreen;
	private String keypadData;
	private EditText text;
	private String defaultText = "0";
	/**
	 * Value the cell held before editing, passed to clickYes as oldValue; it falls back to the
	 * hint when the cell value is null.
	 */
	private String oldCellTextValue;

	KeypadInterface keypadInterface;
	interface KeypadInterface{
		public void clickYes(TextView text, String oldValue, String newValue);
	}

	void mySetOnKeypadInterfase(KeypadInterface keypadInterface){
		this.keypadInterface = keypadInterface;
	}

	public MyKeypad(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * keypadScreen stays null until this runs, so it must come before mySetView, mySetkeypadTitle
	 * or any key press.
	 */
	void initKeypad(){
		LayoutInflater inflater = LayoutInflater.from(context);
		View keypad = inflater.inflate(R.layout.lay_keypad, null);

		addView(keypad);
		keypadScreen = (TextView) keypad.findViewById(R.id.keypad_tv);


		for(int id : arrKeypadId){
			Button b = (Button) keypad.findViewById(id);
			b.setOnClickListener(listenerClick);
		}
	}

	private OnClickListener listenerClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if(id == R.id.keypad_dig_back){		//---БэкСпейс
				myClickBack();
			}else if(id == R.id.keypad_dig_dell){	//---Удалить
				myClickDeletAll();
			}else if(id == R.id.keypad_dig_yes){		//---Принять
				myClickYes();
			}else if(id == R.id.keypad_dig_no){	//---Отмена
				myHideKeyboard();
			}else{
				// Any button not matched above is a digit key whose character, such as "7" or ".",
				// is stored in its view tag.
				mySetDigits(v.getTag().toString());
			}
		}
	};

	/**
	 * Rejects the key if it would add a second point, a fifth decimal, or an eighth integer digit.
	 * For example, "12.345" plus "6" gives length 7, which is not 2+2+4=8, so it is accepted.
	 * Adding "7" then reaches length 8 and is dropped. "1234567" plus "8" is dropped as too long.
	 */
	private void mySetDigits(String digit) {
		String stringNew;
		String stringOld = keypadScreen.getText().toString();
		stringNew = stringOld + digit;

		// A point typed on an empty screen becomes "0.".
		if(stringNew.length()>0 && stringNew.charAt(0) == '.'){
			stringNew = "0.";
		}

		if(		!(stringOld.contains(".") && digit.equals("."))
				&&
				!(
				(stringNew.contains(".") && stringNew.indexOf(".")+2+DIGITS_AFTER_POINT == stringNew.length())
				)
				&&
				!(
						(!(stringNew.contains(".")) && stringNew.length()> DIGIT_MAX_LENGHT)
						|| 
						(stringNew.contains(".") && stringNew.substring(0, stringNew.indexOf(".")).length()> DIGIT_MAX_LENGHT)
						)
				){
			// "0" followed by "0" is ignored, and "0" followed by "5" becomes "5" rather than
			// "05". "0" followed by "." fails the digit pattern, so it stays "0.".
			if((stringOld.equals("0") && digit.equals("0"))){//если 00
			}else{
				if(stringOld.equals("0") && digit.matches("[0-9]")){//если 0
					stringNew = digit;
				}
				keypadData = stringNew;
				keypadScreen.setText(keypadData);
			}
		}
	}

	private void myClickBack() {
		String strng = keypadScreen.getText().toString();
		if(strng.length()>0){
			// Drops the last character; an empty screen stays empty.
			strng = strng.substring(0, strng.length()-1);
		}
		keypadScreen.setText(strng);
		myPutCursorToEnd();
		myhideSoftwarekeyboard();
	}
	
	private void myPutCursorToEnd() {
		// The screen view comes from the layout as a TextView, so the cursor moves only when it is
		// actually an EditText.
		if(keypadScreen instanceof EditText){
			((EditText)keypadScreen).setSelection(keypadScreen.getText().length());
		}
	}
	
	private void myhideSoftwarekeyboard(){
		InputMethodManager ipm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		ipm.hideSoftInputFromWindow(keypadScreen.getWindowToken(), 0);
	}

	private void myClickDeletAll() {
		keypadScreen.setText("");
	}

	//ПриНажатииНаЯчейкуБудет показыватсяТекущееЗначения
	public void mySetView(EditText tv,
			String cellTextValue,
			String cellHint
			) {
		
		text = tv;
		keypadScreen.setText(cellTextValue);
		keypadScreen.setHint(cellHint);
		myPutCursorToEnd();
		oldCellTextValue = cellTextValue != null ? cellTextValue : cellHint;
	}

	private void myHideKeyboard(){
		ViewGroup parent = (ViewGroup) getParent();
		// Requires the keypad to still be attached; getParent returns null otherwise.
		parent.removeView(this);
	}

	private void myClickYes() {
		String valueNew = keypadScreen.getText().toString();

		// replace removes every point in the text; since mySetDigits allows only one, "12."
		// becomes "12".
		if(valueNew.endsWith(".")){
			valueNew = valueNew.replace(".", "");
		}
		
		// On an empty screen the target and the callback are skipped, but the keypad still closes.
		if(!valueNew.equals("")){
			// веревочный метод - нужно обязательно в EditText проставить текст!
			text.setText(valueNew);
			if(keypadInterface != null){
				keypadInterface.clickYes(text, oldCellTextValue, valueNew);
			}
		}
		myHideKeyboard();
		myhideSoftwarekeyboard();
	}

	void mySetkeypadTitle(String dateFrom) {
		// Looks up the title inside this view, so it works only after initKeypad.
		TextView tvTitle = (TextView) findViewById(R.id.tv_keypad_title);
		tvTitle.setText(dateFrom);
	}
}
