/*
 * Static helpers shared across the app: float parsing and formatting, resource string lookup, date
 * stamps for saved files, the app's store link, and a simple OK dialog.
 */
package com.blogspot.obvania.photographer_budget;

import android.app.AlertDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

//=========================================================
				//___MyUtils__MyUtils___
//=========================================================
public class MyUtils {
	
	//=========================================================
			//___Преобразование_String_в_float_для_расчета_выручки
	//=========================================================	
	static float parseToFloat(String string){
		// Throws NumberFormatException on empty or non-numeric text, so callers must pass a valid
		// number such as "3.5".
		return Float.parseFloat(string);
	}
	
	//=========================================================
				//___3.22
	//=========================================================	
	static String floatToMoneyString(float value){
		// With no explicit Locale, the default one chooses the separator, so 3.2 may come out as
		// "3.20" or "3,20".
		return String.format("%.2f", value);
	}
	//=========================================================
				//___3.222
	//=========================================================	
	static String floatToString3afterPoint(float value){
		// Same locale rule as above, with three decimals.
		return String.format("%.3f", value);
	}
	//=========================================================
				//___2       
	//=========================================================	
	public static String floatToTimeString(float sessionTotalHours){
		// The cast truncates toward zero: 2.9 gives "2" and -1.5 gives "-1".
		return (int)sessionTotalHours+"";
	}
	//=========================================================
				//___2
	//=========================================================	
	public static String floatToTimeAndMinString(float sessionTotalHours){
		// Same truncation; the fraction of an hour is dropped, so no minutes appear.
		return (int)sessionTotalHours+"";
	}

	//=========================================================
				//___Аналог___getResources().getString()
	//=========================================================
	static String myGetR(Context context, int r){return context.getResources().getString(r);}

	//=========================================================
				//___Создаем___дату___при___сохранении___файла
	//=========================================================
	static String myGetDataString() {
		// Joins day of month, short month name in the default locale, and year, with no
		// separators.
		Calendar calendar = Calendar.getInstance();
		int date = calendar.get(Calendar.DATE);
		String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault());
		int year = calendar.get(Calendar.YEAR);
		return	date+monthName+year+"";
	}

	static String myGetDataAndTime() {
		// HH is a 24-hour clock, and the year-first pattern sorts correctly as plain text.
		return new SimpleDateFormat("yyyy.MM.dd_HH:mm").format(new Date());
	}
	
	//=========================================================
				//___Получаем___интент___который___создаст___возмонасть___посылать___линкПриложения
	//=========================================================
	public static String myGetLinkToThisApp(Context context) {
		// Builds the store page address from this app's package name.
		return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
	}
	//==========================================================
			//___MyUtils__myToast___
	//==========================================================
	static void myToast (Context context, String text){
		// Shows an AlertDialog, not a toast, whose Ok button only dismisses it; context must be
		// able to host a dialog.
		AlertDialog.Builder alar = new AlertDialog.Builder(context);
		alar.setMessage(text);
		alar.setPositiveButton("Ok", null);
		alar.show();
	}
}
