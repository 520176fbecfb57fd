/*
 * Robolectric tests of the computed results. Seeded costs and seek positions are loaded at start.
 * The tests check every block total, the time figures and the session advice texts, including the
 * red background that a warning gets. The second test drags seek bars and watches the
 * frames-per-situation advice follow frames, model skill and locations.
 */
package com.blogspot.obvania.photographer_budget;

import static com.blogspot.obvania.photographer_budget.Screen.drag;
import static com.blogspot.obvania.photographer_budget.Screen.sp;
import static com.blogspot.obvania.photographer_budget.Screen.text;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

	/**
	 * Opaque red in ARGB form, the background that a warning text gets.
	 */
	private static final int RED = 0xFFFF0000;

	/**
	 * Reads a text view's background color and expects the background to be a ColorDrawable.
	 */
	private static int background(ActivityPhotographerBudget a, int id) {
		return ((ColorDrawable) ((TextView) a.findViewById(id)).getBackground()).getColor();
	}

	/**
	 * Writes a pattern-0 seek position, the key form the screen reads for per-pattern seek items.
	 */
	private static SharedPreferences.Editor seek(SharedPreferences.Editor e, int id, int value) {
		return e.putInt("save_pattern_0_edit_seek_" + id, value);
	}

	@Test
	public void resultsOfEveryBlock() {
		// The shared costs and the two shared seek positions, kilometres and discount, go under
		// the double-underscore prefix.
		SharedPreferences.Editor e = sp().edit()
				.putString("save_pattern__edit_text_" + R.id.et_episodic_cost_driving, "2")
				.putString("save_pattern__edit_text_" + R.id.et_results_payment, "1760")
				.putString("save_pattern__edit_text_" + R.id.et_const_cost_mobile, "100")
				.putString("save_pattern__edit_text_" + R.id.et_episodic_cost_electroPover, "1")
				.putString("save_pattern__edit_text_" + R.id.et_episodic_cost_komputerPower, "3")
				.putString("save_pattern__edit_text_" + R.id.et_episodic_cost_oneFrame, "1")
				.putString("save_pattern_0_edit_text_" + R.id.et_prepare_cost_downloading, "5")
				.putInt("save_pattern__edit_seek_" + R.id.fl_seek_container_constants_driving_values, 10)
				.putInt("save_pattern__edit_seek_" + R.id.fl_seek_container_finally__discount, 10);
		// The hours come to prepare 4 + 4 = 8, session 2 + 2 = 4, tune 60 frames × 2 = 120 minutes
		// = 2, and results 2.
		seek(e, R.id.fl_seek_container_prepare__conceptions, 4);
		seek(e, R.id.fl_seek_container_prepare__ideaTalk, 4);
		seek(e, R.id.fl_seek_container_prepare__drivingAmount, 5);
		seek(e, R.id.fl_seek_container_session__assistantWorkingHours, 2);
		seek(e, R.id.fl_seek_container_session__phtographerWorkingHours, 2);
		seek(e, R.id.fl_seek_container_session__framesAmount, 200);
		seek(e, R.id.fl_seek_container_tune__photosPrepareAmount, 60);
		seek(e, R.id.fl_seek_container_tune__timeForPrepareOneFrame, 2);
		seek(e, R.id.fl_seek_container_results__timeForPrintingAndDiscussions, 2).commit();

		ActivityPhotographerBudget a = Screen.start();

		// 16 hours in all; the month of 176 hours costs 120 + 1760 less 10 % = 1704
		assertEquals("8", text(a, R.id.tv_prepare_total_hours));
		assertEquals("4", text(a, R.id.tv_session_total_hours));
		assertEquals("2", text(a, R.id.tv_tune_total_hours));
		assertEquals("2", text(a, R.id.tv_results_total_hours));
		// The monthly expenses are 100 for the mobile plus 2 for each of 10 km, which gives 120.
		assertEquals("120.00", text(a, R.id.tv_const_total_monthly_expenses));
		// The hour rate is 1704 / 176 = 9.6818. Prepare is 8 × 9.6818 + 5 drivings × 2 = 87.45,
		// and session is 4 × 9.6818 + 200 frames × 1 = 238.73.
		assertEquals("87.45", text(a, R.id.tv_prepare_total_expenses));
		assertEquals("238.73", text(a, R.id.tv_session_total_expenses));
		assertEquals("19.36", text(a, R.id.tv_results_total_expenses));
		assertEquals("30.36", text(a, R.id.tv_tune_total_expenses));
		assertEquals("6.00", text(a, R.id.tv_tune_total_sub_computers));
		assertEquals("0.00", text(a, R.id.tv_tune_total_sub_conditions));
		assertEquals("19.36", text(a, R.id.tv_tune_total_sub_fixed_expenses));
		assertEquals("5.00", text(a, R.id.tv_tune_total_sub_others));
		// 120 × 16 / 176 = 10.91 is the share of the month's expenses for 16 hours, and 16 / 176
		// gives the 0.091 months below.
		assertEquals("10.91", text(a, R.id.tv_finally_results_fixedCosts));
		// The prime cost is 10 for driving + 200 for frames + 6 + 5 + 10.91 = 231.91. The total
		// adds 16 h × 9, where 9 is 1760 / 176 less 10 %, giving 375.91.
		assertEquals("231.91", text(a, R.id.tv_finally_results_primeCost));
		assertEquals("375.91", text(a, R.id.tv_finally_results_all));
		assertEquals("375.91 $", text(a, R.id.tv_main_bigresult));
		assertEquals("0.091", text(a, R.id.tv_finally_results_all_time));
		assertEquals("16 h, 0.091 months", text(a, R.id.tv_main_big_time_value));
		assertEquals("200", text(a, R.id.tv_session_total_frames));
		assertEquals("20 frames for each situation: more frames than needed", text(a, R.id.tv_session_recomendation));
		assertEquals(RED, background(a, R.id.tv_session_recomendation));
		assertEquals("The photographer needs more hours for this number of frames",
				text(a, R.id.tv_session_recomendation_photographer));
		assertEquals(RED, background(a, R.id.tv_session_recomendation_photographer));
	}

	@Test
	public void sessionAdviceFollowsFramesSituationsAndModelSkill() {
		// Only the photographer hours are seeded; every other value starts at its default.
		seek(sp().edit(), R.id.fl_seek_container_session__phtographerWorkingHours, 1).commit();
		ActivityPhotographerBudget a = Screen.start();
		View frames = a.findViewById(R.id.fl_seek_container_session__framesAmount);

		// 18 frames give 2 per situation and 90 give 10, so under the same settings both are
		// divided by one situation count.
		drag(frames, 18);
		assertEquals("2 frames for each situation: too few frames", text(a, R.id.tv_session_recomendation));
		assertEquals(RED, background(a, R.id.tv_session_recomendation));
		drag(frames, 90);
		assertEquals("10 frames for each situation: a good number of frames", text(a, R.id.tv_session_recomendation));
		assertEquals(0, background(a, R.id.tv_session_recomendation));
		assertEquals("", text(a, R.id.tv_session_recomendation_photographer));
		assertEquals(0, background(a, R.id.tv_session_recomendation_photographer));
		// Raising the model skill and then the locations changes the per-situation figure from 10
		// to 20 to 22 for the same 90 frames.
		drag(a.findViewById(R.id.fl_seek_container_session__modelSkill), 5);
		assertEquals("20 frames for each situation: more frames than needed", text(a, R.id.tv_session_recomendation));
		drag(a.findViewById(R.id.fl_seek_container_session__locationsAmount), 1);
		assertEquals("22 frames for each situation: a good number of frames", text(a, R.id.tv_session_recomendation));
		// At 0 frames no advice is shown at all.
		drag(frames, 0);
		assertEquals("", text(a, R.id.tv_session_recomendation));
	}
}
