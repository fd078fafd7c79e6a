/*
 * Robolectric tests of start-up and the song list. They cover the Application's class and loaded
 * interstitial, the splash's full-screen window and its hand-off to MainActivity, and the
 * hand-off's stop while the splash is stopped and its resumption after restart. They also check
 * the list's rows and the Intent a tap sends. nextStarted polls with real sleeps for the activity
 * the splash starts.
 */
package com.evrimex.august.milli.naghmay.pak.army.national.songs.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void applicationCreatesAndLoadsTheInterstitial() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        // Passes only if loadAd was called on the interstitial while the application was created.
        assertTrue(MainApplication.mInterstitialAd.isLoaded());
    }

    @Test
    public void splashGoesFullScreenThenOpensTheSongList() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashStopsTheWaitAndComingBackStartsIt() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause().stop();
        // Sleeps 3.5 s of real time with the splash stopped; nothing may have been started during
        // it.
        Thread.sleep(3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // After restart the hand-off must still arrive, within nextStarted's 10 s limit.
        controller.restart();
        assertEquals(MainActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
    }

    static Intent nextStarted(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        // Polls every 100 ms, at most 100 times (waited 0 to 9900), stopping at the first started
        // Intent.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // A null means nothing started within 10 s, failing here rather than with a
        // NullPointerException at getComponent.
        assertNotNull(next);
        return next;
    }

    @Test
    public void songListShowsEveryTitleAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.list_songs);
        // Twenty titles, so index 19 is the last.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Pakistan Zindaabad", list.getAdapter().getItem(19));

        // Clicks position 7 with id 7 and no row view; the listener must pass 7 on unchanged.
        list.performItemClick(null, 7, 7);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Playing_Activity.class.getName(), opened.getComponent().getClassName());
        // The default -1 is returned if the extra is missing, so it cannot match 7.
        assertEquals(7, opened.getIntExtra("Key_Position", -1));
    }
}
