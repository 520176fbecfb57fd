/*
 * Robolectric tests of the seek items. Dragging and the step buttons update the shown value, save
 * it under the shared or per-pattern key, and recompute the totals. The step buttons stop at a
 * limit. Long presses open the keypad to set the minimum and maximum, which are stored for all
 * patterns.
 */
package com.blogspot.obvania.photographer_budget;

import static com.blogspot.obvania.photographer_budget.Screen.drag;
import static com.blogspot.obvania.photographer_budget.Screen.keys;
import static com.blogspot.obvania.photographer_budget.Screen.sp;
import static com.blogspot.obvania.photographer_budget.Screen.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekBarsTest {

	@Test
	public void movedBarsAreShownSavedAndRecomputed() {
		sp().edit().putString("save_pattern__edit_text_" + R.id.et_episodic_cost_driving, "2").commit();
		ActivityPhotographerBudget a = Screen.start();
		View kilometres = a.findViewById(R.id.fl_seek_container_constants_driving_values);
		View discount = a.findViewById(R.id.fl_seek_container_finally__discount);
		View drivings = a.findViewById(R.id.fl_seek_container_prepare__drivingAmount);

		drag(kilometres, 10);
		drag(discount, 25);
		// Each click on the right button adds one to the driving count, taking it from 0 to 2.
		drivings.findViewById(R.id.btn_seekBar_right).performClick();
		drivings.findViewById(R.id.btn_seekBar_right).performClick();

		assertEquals("10", text(kilometres, R.id.tv_seekBar_value));
		// Kilometres and discount are saved under the shared prefix, and the driving count under
		// pattern 0.
		assertEquals(10, sp().getInt("save_pattern__edit_seek_" + R.id.fl_seek_container_constants_driving_values, -1));
		assertEquals(25, sp().getInt("save_pattern__edit_seek_" + R.id.fl_seek_container_finally__discount, -1));
		assertEquals(2, sp().getInt("save_pattern_0_edit_seek_" + R.id.fl_seek_container_prepare__drivingAmount, -1));
		// 2 for each of 10 km a month, and 2 for each of 2 drivings
		assertEquals("20.00", text(a, R.id.tv_const_total_monthly_expenses));
		assertEquals("4.00", text(a, R.id.tv_prepare_total_expenses));

		// loveStory has its own driving count, which starts at 0, while the two shared bars keep
		// their values.
		a.findViewById(R.id.rb_patterns_loveStory).performClick();
		assertEquals("0", text(drivings, R.id.tv_seekBar_value));
		assertEquals("10", text(kilometres, R.id.tv_seekBar_value));
		assertEquals("25", text(discount, R.id.tv_seekBar_value));
	}

	@Test
	public void stepsStopAtTheLimits() {
		ActivityPhotographerBudget a = Screen.start();
		View locations = a.findViewById(R.id.fl_seek_container_session__locationsAmount);
		// Stepping left shows and saves 1, where the bar stops.
		locations.findViewById(R.id.btn_seekBar_left).performClick();
		assertEquals("1", text(locations, R.id.tv_seekBar_value));
		assertEquals(1, sp().getInt("save_pattern_0_edit_seek_" + R.id.fl_seek_container_session__locationsAmount, -1));
		// From 5, one step right gives 6, so the bar does not stop there.
		drag(locations, 5);
		locations.findViewById(R.id.btn_seekBar_right).performClick();
		assertEquals("6", text(locations, R.id.tv_seekBar_value));
	}

	@Test
	public void longPressSetsLimitsForAllPatterns() {
		ActivityPhotographerBudget a = Screen.start();
		View drivings = a.findViewById(R.id.fl_seek_container_prepare__drivingAmount);
		drag(drivings, 1);

		// A long press on the left button opens the keypad with the minimum title. Yes writes the
		// value to the min label and to a shared key; the right button does the same for the
		// maximum.
		drivings.findViewById(R.id.btn_seekBar_left).performLongClick();
		assertEquals("Set the minimum value", text(a, R.id.tv_keypad_title));
		keys(a, "3y");
		drivings.findViewById(R.id.btn_seekBar_right).performLongClick();
		assertEquals("Set the maximum value", text(a, R.id.tv_keypad_title));
		keys(a, "9y");

		assertEquals("3", text(drivings, R.id.tv_seekBarMin));
		assertEquals("9", text(drivings, R.id.tv_seekBarMax));
		assertEquals(3, sp().getInt("save_pattern__edit_seek_min_" + R.id.fl_seek_container_prepare__drivingAmount, -1));
		assertEquals(9, sp().getInt("save_pattern__edit_seek_max_" + R.id.fl_seek_container_prepare__drivingAmount, -1));
		// Another pattern shows the same limits because they are stored under the shared prefix.
		a.findViewById(R.id.rb_patterns_photoPets).performClick();
		assertEquals("3", text(drivings, R.id.tv_seekBarMin));
		assertEquals("9", text(drivings, R.id.tv_seekBarMax));
	}
}
