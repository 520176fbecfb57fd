/*
 * Checks under Robolectric that the budget activity opens with values seeded into shared
 * preferences (an edit text, a seek amount and a check box) shown in its views, and with totals
 * computed from them. The preferences are written first, then the activity is started, then every
 * view is read.
 */
package com.blogspot.obvania.photographer_budget;

import static com.blogspot.obvania.photographer_budget.Screen.sp;
import static com.blogspot.obvania.photographer_budget.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensAllChaptersWithSavedValuesAndTotals() {
		// commit writes the preferences synchronously, so they are stored before Screen.start runs
		// below.
		sp().edit().putString("save_pattern__edit_text_" + R.id.et_episodic_cost_driving, "3")
				.putString("save_pattern_0_edit_text_" + R.id.et_prepare_cost_visage, "40")
				.putInt("save_pattern_0_edit_seek_" + R.id.fl_seek_container_prepare__drivingAmount, 4)
				.putBoolean("save_pattern_0_edit_check_" + R.id.cb_prepare__tripod_and_other, true).commit();

		ActivityPhotographerBudget a = Screen.start();

		// The scroll list must hold ten chapter views.
		assertEquals(10, ((LinearLayout) a.findViewById(R.id.ll_scrollList)).getChildCount());
		// the ad banner leaves the chapters room on the screen
		assertTrue(a.findViewById(R.id.sv_main).getHeight() > 0);
		assertEquals("3", text(a, R.id.et_episodic_cost_driving));
		assertEquals("40", text(a, R.id.et_prepare_cost_visage));
		// The seek amount is read from the value label inside its own container.
		assertEquals("4", text(a.findViewById(R.id.fl_seek_container_prepare__drivingAmount), R.id.tv_seekBar_value));
		assertTrue(((CheckBox) a.findViewById(R.id.cb_prepare__tripod_and_other)).isChecked());
		// 3 for each of 4 drivings and 40 for the visagiste
		assertEquals("52.00", text(a, R.id.tv_prepare_total_expenses));
		// The big result repeats the prepare total, followed by the currency sign.
		assertEquals("52.00 $", text(a, R.id.tv_main_bigresult));
		// Each money unit label must show the dollar sign.
		for (int id : Constants.arrUnitsMoneyId) assertEquals("$", text(a, id));
	}
}
