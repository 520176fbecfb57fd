/*
 * Robolectric tests of the parts around the calculator. They cover the chapter buttons that
 * scroll, the share, mail and store-page intents, the help balloon, restoring the scroll position
 * on resume, and the ad banner's lifecycle and day-count pause. Intents are read from the shadow
 * activity's queue of started activities. Timed behaviour is moved forward by idling the main
 * looper for a set Duration.
 */
package com.blogspot.obvania.photographer_budget;

import static com.blogspot.obvania.photographer_budget.Screen.idle;
import static com.blogspot.obvania.photographer_budget.Screen.sp;
import static com.blogspot.obvania.photographer_budget.Screen.tap;
import static com.blogspot.obvania.photographer_budget.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.blogspot.obvania.lib_my_pac_ads.MyAds;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** The header, the sharing buttons, the help balloon, the scroll position and the ad banner. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	/**
	 * The prefix that the tests join with package names to build the expected web link.
	 */
	private static final String LINK = "https://play.google.com/store/apps/details?id=";

	/**
	 * Each sharing action goes through a chooser. This fails if the next started activity is not a
	 * chooser, and returns the intent wrapped inside it.
	 */
	private static Intent sent(ActivityPhotographerBudget a) {
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void chapterButtonScrollsToItsChapter() {
		ActivityPhotographerBudget a = Screen.start();
		a.findViewById(R.id.btn5).performClick();
		// The scroll only takes effect after looper time passes; one second is enough here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// btn5 leads to child 5 of ll_scrollList, and that child's top must equal the final
		// scrollY.
		View tune = ((LinearLayout) a.findViewById(R.id.ll_scrollList)).getChildAt(5);
		assertTrue(tune.getTop() > 0);
		assertEquals(tune.getTop(), a.findViewById(R.id.sv_main).getScrollY());
	}

	@Test
	public void shareSendsSubjectTitleAndLink() {
		ActivityPhotographerBudget a = Screen.start();
		tap(a, "Share");
		Intent send = sent(a);
		assertEquals("Photographer Budget", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Photographer Budget", send.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("A job-cost calculator for photographers:\n" + LINK + "com.blogspot.obvania.photographer_budget",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void messageToTheAuthorIsMailedAndItsDraftKept() {
		// launch keeps the controller so the test can destroy the activity later.
		ActivityController<ActivityPhotographerBudget> c = Screen.launch();
		((EditText) c.get().findViewById(R.id.et_messageBodyToMe)).setText("Thanks");
		tap(c.get(), "Send");
		Intent mail = sent(c.get());
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.parse("mailto:"), mail.getData());
		assertEquals("Thanks", mail.getStringExtra(Intent.EXTRA_TEXT));
		// After pause, stop and destroy, a new start still shows the draft, so it was saved along
		// the way.
		c.pause().stop().destroy();
		assertEquals("Thanks", text(Screen.start(), R.id.et_messageBodyToMe));
	}

	@Test
	public void storePageFallsBackToTheWebLink() {
		ActivityPhotographerBudget a = Screen.start();
		tap(a, "Store page");
		// Activity checks are off by default, so the market: intent is recorded even though no app
		// handles it.
		assertEquals(Uri.parse("market://details?id=com.blogspot.obvania.photo_economics"), shadowOf(a).getNextStartedActivity().getData());

		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "com.blogspot.obvania.photo_economics"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, browser);
		// With checks on, the market intent has no handler, so the screen falls back to the web
		// intent that the registered browser resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(a, "Store page");
		assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
	}

	@Test
	public void helpBalloonShowsOnTheFirstTwoStartsOnly() {
		for (int start = 1; start <= 3; start++) {
			ActivityPhotographerBudget a = Screen.start();
			// The balloon appears after 20 seconds: it is absent at 19 and present one second
			// later, but only on the first two starts.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
			assertNull(a.findViewById(R.id.tv_beloon));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			if (start == 3) {
				assertNull(a.findViewById(R.id.tv_beloon));
			} else {
				assertEquals(a.getString(R.string.beloon), text(a, R.id.tv_beloon));
				// The close button removes the balloon from the view tree.
				a.findViewById(R.id.tv_btn_beloon).performClick();
				assertNull(a.findViewById(R.id.tv_beloon));
			}
		}
	}

	@Test
	public void scrollPositionIsRestoredOnResume() {
		ActivityController<ActivityPhotographerBudget> c = Screen.launch();
		ScrollView sv = c.get().findViewById(R.id.sv_main);
		// The position is 700 before pause and is reset to 0 while paused. Resume plus a looper
		// idle brings 700 back.
		sv.scrollTo(0, 700);
		c.pause();
		sv.scrollTo(0, 0);
		c.resume();
		idle();
		assertEquals(700, sv.getScrollY());
	}

	@Test
	public void adBannerFollowsTheScreenAndStopsForTheProVersion() throws Exception {
		ActivityController<ActivityPhotographerBudget> c = Screen.launch();
		FrameLayout frame = c.get().findViewById(R.id.fl_ad);
		View banner = frame.getChildAt(0);
		assertTrue(banner instanceof AdView);
		// Pause hides the banner and resume shows it; destroy removes it from fl_ad.
		c.pause();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		c.resume();
		assertEquals(View.VISIBLE, banner.getVisibility());
		c.pause().stop().destroy();
		assertEquals(0, frame.getChildCount());

		// The pro switch is a static flag, so the finally block resets it through reflection to
		// keep later tests showing ads.
		MyAds.stopAdsForProVersion();
		Field stopped = MyAds.class.getDeclaredField("isNoAdsForProVersion");
		stopped.setAccessible(true);
		try {
			assertEquals(0, ((FrameLayout) Screen.start().findViewById(R.id.fl_ad)).getChildCount());
		} finally {
			stopped.setBoolean(null, false);
		}
	}

	@Test
	public void adWaitsForTheGivenNumberOfDays() {
		ActivityPhotographerBudget a = Screen.start();
		FrameLayout frame = a.findViewById(R.id.fl_ad);
		// One start leaves save_ignore_ad_times at 1.
		assertEquals(1, sp().getInt("save_ignore_ad_times", 0));
		MyAds.myStartAdWithDayCountPause(a, R.id.fl_ad, "unit", 1);
		assertEquals(1, frame.getChildCount());
		View first = frame.getChildAt(0);
		// Moving the saved day back by one lets a day pass for the pause of 1 day, so the second
		// call builds a new banner.
		sp().edit().putLong("save_current_day", sp().getLong("save_current_day", 0) - 1).commit();
		MyAds.myStartAdWithDayCountPause(a, R.id.fl_ad, "unit", 1);
		// the earlier banner is destroyed, not left behind
		assertEquals(1, frame.getChildCount());
		assertNotSame(first, frame.getChildAt(0));
	}
}
