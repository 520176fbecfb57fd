package com.blogspot.obvania.photographer_budget;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Test helper: starts the screen and acts on it as a user does. */
class Screen {

	static ActivityController<ActivityPhotographerBudget> launch() {
		// the value arrays of Var are static and outlive an activity of an earlier test
		Arrays.fill(Var.arrCheckBoxesValue, false);
		// setup() takes the activity through create, start and resume, so it is visible when
		// returned.
		return Robolectric.buildActivity(ActivityPhotographerBudget.class).setup();
	}

	static ActivityPhotographerBudget start() {
		return launch().get();
	}

	static SharedPreferences sp() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(ActivityPhotographerBudget a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Keys of the keypad: digits, '.', 'b' back, 'c' clear, 'y' yes, 'n' no. */
	static void keys(ActivityPhotographerBudget a, String keys) {
		for (char k : keys.toCharArray()) {
			// Any other char falls through to digit().
			int id = k == '.' ? R.id.keypad_dig_point : k == 'b' ? R.id.keypad_dig_back : k == 'c' ? R.id.keypad_dig_dell
					: k == 'y' ? R.id.keypad_dig_yes : k == 'n' ? R.id.keypad_dig_no : digit(k);
			a.findViewById(id).performClick();
		}
	}

	private static int digit(char k) {
		// Indexed by k - '0', so only '0' to '9' are valid here. Any other char throws an
		// ArrayIndexOutOfBoundsException.
		return new int[] {R.id.keypad_dig_0, R.id.keypad_dig_1, R.id.keypad_dig_2, R.id.keypad_dig_3, R.id.keypad_dig_4,
				R.id.keypad_dig_5, R.id.keypad_dig_6, R.id.keypad_dig_7, R.id.keypad_dig_8, R.id.keypad_dig_9}[k - '0'];
	}

	/** Taps a money field and enters keys on the keypad that opens. */
	static void enter(ActivityPhotographerBudget a, int fieldId, String keys) {
		a.findViewById(fieldId).performClick();
		keys(a, keys);
	}

	/** Taps the button that shows this word. */
	static void tap(View root, String word) {
		// Walks the whole view tree and clicks every button with this caption, not only the first.
		if (root instanceof Button && ((Button) root).getText().toString().equals(word)) {
			root.performClick();
			return;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tap(((ViewGroup) root).getChildAt(i), word);
		}
	}

	static void tap(ActivityPhotographerBudget a, String word) {
		tap(a.getWindow().getDecorView(), word);
	}

	/** Drags a seek item's bar to this position and lifts the finger. */
	static void drag(View container, int progress) {
		SeekBar bar = container.findViewById(R.id.sb_seekBar);
		bar.setProgress(progress);
		// setProgress does not fire onStopTrackingTouch, so it is called here as a finger lift
		// would call it.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs work the button posted to the main looper, so later checks see its result.
		idle();
	}
}
