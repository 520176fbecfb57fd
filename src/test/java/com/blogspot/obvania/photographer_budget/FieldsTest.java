/*
 * Robolectric tests of how field values move between the screen and the default SharedPreferences.
 * Each key is a prefix plus a view id. "save_pattern__" (two underscores) holds values that every
 * pattern shares. "save_pattern_N_" holds values for the pattern with index N, and pattern 0 is
 * the one a first start shows. The tests seed preferences before Screen.start, click radio buttons
 * to switch patterns, drive the keypad through Screen.keys, and check the totals that are
 * recomputed after each change.
 */
package com.blogspot.obvania.photographer_budget;

import static com.blogspot.obvania.photographer_budget.Screen.enter;
import static com.blogspot.obvania.photographer_budget.Screen.keys;
import static com.blogspot.obvania.photographer_budget.Screen.sp;
import static com.blogspot.obvania.photographer_budget.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Patterns, money fields through the keypad, units, cost boxes and additional items. */
@RunWith(RobolectricTestRunner.class)
public class FieldsTest {

	@Test
	public void patternLoadsItsOwnValuesAndSharesTheConstants() {
		// The visagiste cost and the driving-count seek item are stored per pattern. The driving
		// cost is stored under the shared prefix, so every pattern sees "2".
		int visage = R.id.et_prepare_cost_visage, seek = R.id.fl_seek_container_prepare__drivingAmount;
		sp().edit().putString("save_pattern__edit_text_" + R.id.et_episodic_cost_driving, "2")
				.putString("save_pattern_0_edit_text_" + visage, "40")
				.putString("save_pattern_3_edit_text_" + visage, "70")
				.putInt("save_pattern_3_edit_seek_" + seek, 5)
				.putBoolean("save_pattern_3_edit_check_" + R.id.cb_prepare__sweets, true)
				.putString("save_pattern_3_edit_editional_money_" + R.id.et_aditional_value_1, "15")
				.putBoolean("save_pattern_3_edit_editional_box_" + R.id.cb_aditional_1, true)
				.putString("save_pattern_3_edit_editional_name_" + R.id.et_aditional_name_1, "Album").commit();
		// A first start loads pattern 0, so the field shows 40, not pattern 3's 70.
		ActivityPhotographerBudget a = Screen.start();
		assertEquals("40", text(a, visage));

		// This radio button selects pattern 3, so the text, seek, check box and additional-item
		// values are read from the _3_ keys.
		a.findViewById(R.id.rb_patterns_wedding_less3hours).performClick();

		assertEquals("70", text(a, visage));
		assertEquals("2", text(a, R.id.et_episodic_cost_driving));
		assertEquals("5", text(a.findViewById(seek), R.id.tv_seekBar_value));
		assertTrue(((CheckBox) a.findViewById(R.id.cb_prepare__sweets)).isChecked());
		assertEquals("15", text(a, R.id.et_aditional_value_1));
		assertEquals("Album", text(a, R.id.et_aditional_name_1));
		// The additional item counts because its box is ticked. Money is shown with two decimals.
		assertEquals("15.00", text(a, R.id.tv_aditional_total_expenses));
		// 70 for the visagiste and 2 for each of 5 drivings
		assertEquals("80.00", text(a, R.id.tv_prepare_total_expenses));

		// Starting again reopens pattern 3, so the chosen pattern outlives the activity.
		a = Screen.start();
		assertTrue(((RadioButton) a.findViewById(R.id.rb_patterns_wedding_less3hours)).isChecked());
		assertEquals("70", text(a, visage));
		a.findViewById(R.id.rb_patterns_wedding_before).performClick();
		assertEquals("40", text(a, visage));
		// Pattern 0 has no ticked box and no ticked item, so switching back clears both instead of
		// carrying pattern 3's state over.
		assertFalse(((CheckBox) a.findViewById(R.id.cb_prepare__sweets)).isChecked());
		assertEquals("0.00", text(a, R.id.tv_aditional_total_expenses));
	}

	@Test
	public void keypadYesWritesSavesUnderTheFieldsKeyAndRecomputes() {
		ActivityPhotographerBudget a = Screen.start();
		// Tapping a money field adds the keypad as one more child of fl_main. Pressing yes removes
		// it again, which the null keypad_tv below confirms.
		int children = ((android.view.ViewGroup) a.findViewById(R.id.fl_main)).getChildCount();
		a.findViewById(R.id.et_episodic_cost_driving).performClick();
		assertEquals(children + 1, ((android.view.ViewGroup) a.findViewById(R.id.fl_main)).getChildCount());
		keys(a, "12y");
		assertNull(a.findViewById(R.id.keypad_tv));
		enter(a, R.id.et_prepare_cost_visage, "5y");
		enter(a, R.id.et_aditional_value_1, "7y");

		assertEquals("12", text(a, R.id.et_episodic_cost_driving));
		// The driving cost is saved under the shared prefix, while the visagiste and additional
		// money go under pattern 0. The prefix depends on the field, not on the keypad.
		assertEquals("12", sp().getString("save_pattern__edit_text_" + R.id.et_episodic_cost_driving, null));
		assertEquals("5", sp().getString("save_pattern_0_edit_text_" + R.id.et_prepare_cost_visage, null));
		assertEquals("7", sp().getString("save_pattern_0_edit_editional_money_" + R.id.et_aditional_value_1, null));
		// The driving count is still at 0, so the 12 adds nothing. The additional value of 7 is
		// unticked, so only the visagiste's 5 is in the prepare total.
		assertEquals("5.00", text(a, R.id.tv_prepare_total_expenses));
	}

	@Test
	public void keypadEntryRules() {
		ActivityPhotographerBudget a = Screen.start();
		int field = R.id.et_episodic_cost_taxi;
		a.findViewById(field).performClick();
		// A leading point gets a 0 in front of it, and only four digits after the point are kept,
		// so ".123456" shows "0.1234".
		keys(a, ".123456");
		assertEquals("0.1234", text(a, R.id.keypad_tv));
		// Clear resets the display to "0", and typing zeros does not add more leading zeros.
		keys(a, "c00");
		assertEquals("0", text(a, R.id.keypad_tv));
		keys(a, "5");
		assertEquals("5", text(a, R.id.keypad_tv));
		// Back removes the 5. Only seven whole digits are taken from 123456789, and the second
		// point is ignored.
		keys(a, "b123456789..");
		assertEquals("1234567.", text(a, R.id.keypad_tv));
		// Yes writes the value to the field without the trailing point.
		keys(a, "y");
		assertEquals("1234567", text(a, field));

		// Yes after clear leaves the field at 1234567, and no throws away the typed 9. Either way
		// the keypad closes and the saved value stays.
		enter(a, field, "cy");
		assertEquals("1234567", text(a, field));
		enter(a, field, "9n");
		assertEquals("1234567", text(a, field));
		assertNull(a.findViewById(R.id.keypad_tv));
		assertEquals("1234567", sp().getString("save_pattern__edit_text_" + field, null));
	}

	@Test
	public void renamedUnitsShowEverywhereAndAreKept() {
		ActivityPhotographerBudget a = Screen.start();
		((EditText) a.findViewById(R.id.et_const_unitsName)).setText("EUR");
		for (int id : Constants.arrUnitsMoneyId) assertEquals("EUR", text(a, id));
		assertEquals("0.00 EUR", text(a, R.id.tv_main_bigresult));
		// the units are shared by all patterns
		a.findViewById(R.id.rb_patterns_photoKid).performClick();
		assertEquals("EUR", text(a, R.id.et_const_unitsName));
		assertEquals("EUR", text(a, R.id.tv_units_money__8_04));
		assertEquals("0.00 EUR", text(a, R.id.tv_main_bigresult));
		// A new start still shows EUR, so the name is saved, not only held in the views.
		a = Screen.start();
		assertEquals("EUR", text(a, R.id.et_const_unitsName));
		assertEquals("EUR", text(a, R.id.tv_units_money__8_04));
		assertEquals("0.00 EUR", text(a, R.id.tv_main_bigresult));
	}

	@Test
	public void costBoxIsSavedPerPatternAndAddsItsCost() {
		// The sweets cost is shared by all patterns, while the ticked state of its box is kept per
		// pattern.
		sp().edit().putString("save_pattern__edit_text_" + R.id.et_episodic_cost_sweets, "4").commit();
		ActivityPhotographerBudget a = Screen.start();
		a.findViewById(R.id.cb_prepare__sweets).performClick();
		assertTrue(sp().getBoolean("save_pattern_0_edit_check_" + R.id.cb_prepare__sweets, false));
		assertEquals("4.00", text(a, R.id.tv_prepare_total_expenses));
		// photoArt has no ticked box, so its prepare total is 0.00.
		a.findViewById(R.id.rb_patterns_photoArt).performClick();
		assertEquals("0.00", text(a, R.id.tv_prepare_total_expenses));
		// Pattern 0 is restored with the box ticked, so this click unticks it and the total drops
		// back to 0.00.
		a.findViewById(R.id.rb_patterns_wedding_before).performClick();
		a.findViewById(R.id.cb_prepare__sweets).performClick();
		assertEquals("0.00", text(a, R.id.tv_prepare_total_expenses));
	}

	@Test
	public void tickedAdditionalItemsAddUpAndNamesAreSavedOnLeaving() {
		ActivityPhotographerBudget a = Screen.start();
		// The values are entered while their boxes are still unticked, so they add nothing yet.
		enter(a, R.id.et_aditional_value_1, "15y");
		enter(a, R.id.et_aditional_value_2, "5y");
		a.findViewById(R.id.cb_aditional_1).performClick();
		a.findViewById(R.id.cb_aditional_2).performClick();
		assertEquals("20.00", text(a, R.id.tv_aditional_total_expenses));
		// The additional total also goes into the prime cost: 15 + 5 = 20.00, with every other
		// cost at zero.
		assertEquals("20.00", text(a, R.id.tv_finally_results_primeCost));
		a.findViewById(R.id.cb_aditional_1).performClick();
		assertEquals("5.00", text(a, R.id.tv_aditional_total_expenses));

		// The name is saved when its field loses focus, here when focus moves to fl_main.
		EditText name = a.findViewById(R.id.et_aditional_name_2);
		name.requestFocus();
		name.setText("Frame");
		a.findViewById(R.id.fl_main).requestFocus();
		assertEquals("Frame", sp().getString("save_pattern_0_edit_editional_name_" + R.id.et_aditional_name_2, null));
	}
}
