package com.blogspot.obvania.photographer_budget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensAllChaptersAndTheBigTotal() {
		ActivityPhotographerBudget activity = Robolectric.buildActivity(ActivityPhotographerBudget.class).setup().get();
		assertEquals(10, ((LinearLayout) activity.findViewById(R.id.ll_scrollList)).getChildCount());
		assertTrue(((TextView) activity.findViewById(R.id.tv_main_bigresult)).getText().toString().endsWith("$"));
	}
}
