/*
 * Robolectric tests of Playing_Activity. Each test opens it on a track through open(), then drives
 * its buttons, seek bar, call state and lifecycle. It checks the title, image, play-button
 * background, VU meter visibility, time texts, the MediaPlayer and the tracks on which an
 * interstitial was shown. setUp gives every sound resource the same length and installs a
 * RecordingInterstitial as MainApplication.mInterstitialAd before any screen opens. idle() moves
 * the main looper's clock, so timed progress updates run without real waiting.
 */
package com.evrimex.august.milli.naghmay.pak.army.national.songs.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayingActivityTest {

    /**
     * 125000 ms is 2 min 5 s, which the duration text shows as "2 : 5 ".
     */
    static final int DURATION = 125000;

    /** Records, by track, each time the app shows the interstitial. */
    static class RecordingInterstitial extends InterstitialAd {
        /**
         * show() on a loaded ad appends the activity's position at that moment; show() on an
         * unloaded ad appends nothing.
         */
        final List<Integer> shownOnTrack = new ArrayList<>();
        /**
         * Set by open(); show() on a loaded ad before that throws NullPointerException.
         */
        Playing_Activity activity;

        RecordingInterstitial(Context context) {
            super(context);
        }

        @Override
        public void show() {
            if (isLoaded()) {
                shownOnTrack.add(activity.position);
            }
            // The base show() unloads the ad, then calls the listener's onAdOpened and onAdClosed,
            // so the activity's close handling runs inside this call.
            super.show();
        }
    }

    RecordingInterstitial ad;
    ActivityController<Playing_Activity> controller;
    Playing_Activity activity;

    @Before
    public void setUp() {
        // The device's part: it knows each track's length.
        Context app = RuntimeEnvironment.getApplication();
        for (int resId : Playing_Activity.array_of_sound_id) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + app.getPackageName() + "/" + resId), new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        }
        // A fresh recorder per test, so recorded tracks start empty.
        MainApplication.mInterstitialAd = ad = new RecordingInterstitial(app);
        MainApplication.requestNewInterstitial();
    }

    void open(int position) {
        controller = Robolectric.buildActivity(Playing_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Playing_Activity.class)
                        .putExtra("Key_Position", position)).setup();
        // Points the recorder at this screen so that each show() reads its current position.
        activity = ad.activity = controller.get();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    int seekBarProgress() {
        return ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress();
    }

    int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    boolean vuMeterShown() {
        return activity.findViewById(R.id.equalizer_view).getVisibility() == View.VISIBLE;
    }

    void idle(long millis) {
        // Runs every main-looper task due within that span; idle(0) runs only tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensOnTheChosenTrackAndPlays() {
        open(3);
        assertEquals("4: Aye Mere Watan Tez Qadam Ho", text(R.id.text_title));
        assertEquals(R.drawable.pic4, background(R.id.imageView));
        // 125000 ms gives 2 min and 5 s; seconds are not zero-padded and a trailing space follows.
        assertEquals("2 : 5 ", text(R.id.tvduration));
        assertEquals(DURATION, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, background(R.id.play));
        assertTrue(vuMeterShown());
    }

    @Test
    public void progressShowsTheRemainingTime() {
        open(0);
        idle(1000);
        // After 1000 ms, 124000 ms remain, shown as 2 min 4 s, while the seek bar holds the
        // elapsed 1000.
        assertEquals("2 : 4 ", text(R.id.tvcurrenttime));
        assertEquals(1000, seekBarProgress());
    }

    @Test
    public void playButtonTogglesPlayback() {
        open(0);
        click(R.id.play);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, background(R.id.play));
        assertFalse(vuMeterShown());

        click(R.id.play);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause, background(R.id.play));
        assertTrue(vuMeterShown());
    }

    boolean released(MediaPlayer player) {
        return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
    }

    /** Presses the button that many times and returns the player that each press replaced. */
    List<MediaPlayer> press(int id, int times) {
        List<MediaPlayer> left = new ArrayList<>();
        // Saves the player before each click, so the caller can check that every replaced player
        // was released.
        for (int i = 0; i < times; i++) {
            left.add(activity.mediaPlayer);
            click(id);
        }
        return left;
    }

    @Test
    public void nextPlaysTheFollowingTrack() {
        open(3);
        MediaPlayer left = activity.mediaPlayer;
        click(R.id.next);
        assertEquals("5: Azaad Pakistan", text(R.id.text_title));
        assertEquals(R.drawable.pic5, background(R.id.imageView));
        assertTrue(activity.mediaPlayer.isPlaying());
        // END means the old player was released, not merely stopped.
        assertTrue(released(left));
    }

    @Test
    public void nextOnTheLastTrackToastsAndWrapsToTheFirst() {
        open(19);
        click(R.id.next);
        assertEquals("Sorry! There Are No More Songs", ShadowToast.getTextOfLatestToast());
        // Next from index 19 goes to index 0.
        assertEquals("1: Ay Wattan K sajelay jawano", text(R.id.text_title));
    }

    @Test
    public void previousPlaysTheTrackBefore() {
        open(4);
        // Two presses from index 4 reach index 2, whose title starts "3:" because titles count
        // from one.
        List<MediaPlayer> left = press(R.id.previous, 2);
        assertEquals("3: Ay Rah e Haq k Shaheedo", text(R.id.text_title));
        assertEquals(R.drawable.pic3, background(R.id.imageView));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(left.stream().allMatch(this::released));
    }

    @Test
    public void previousOnTheFirstTrackToastsAndStays() {
        open(0);
        click(R.id.previous);
        assertEquals("You Are Already On First Song", ShadowToast.getTextOfLatestToast());
        assertEquals("1: Ay Wattan K sajelay jawano", text(R.id.text_title));
        // A press that does not move shows no interstitial.
        assertTrue(ad.shownOnTrack.isEmpty());
    }

    @Test
    public void previousShowsTheInterstitialAndItsCloseRequestsANewOne() {
        open(4);
        click(R.id.previous);
        assertEquals(1, ad.shownOnTrack.size());
        // show() unloaded the ad, so true here means its close loaded another.
        assertTrue(ad.isLoaded());
    }

    @Test
    public void nextShowsTheInterstitialOnReachingEveryThirdTrack() {
        open(0);
        List<MediaPlayer> left = press(R.id.next, 19);
        // Nineteen presses go from index 0 to 19. The positions recorded are 2, 5, 8, 11, 14 and
        // 17, each with remainder 2 when divided by 3. Index 19 has remainder 1, so it records
        // nothing.
        assertEquals(List.of(2, 5, 8, 11, 14, 17), ad.shownOnTrack);
        assertTrue(left.stream().allMatch(this::released));
    }

    @Test
    public void draggingTheSeekBarSeeksThePlayer() {
        open(0);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // A touch at the bar's middle should set progress near half of 125000, well above a
        // quarter.
        float x = seekBar.getWidth() / 2f, y = seekBar.getHeight() / 2f;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what is already due on the main looper without moving the clock.
        idle(0);
        assertTrue(seekBar.getProgress() > DURATION / 4);
        assertEquals(seekBar.getProgress(), activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void trackEndResetsTheControls() {
        open(0);
        // Runs 1 s past the end, so completion and any last progress update have run.
        idle(DURATION + 1000);
        assertEquals(R.drawable.play, background(R.id.play));
        assertFalse(vuMeterShown());
        assertEquals(0, seekBarProgress());
    }

    @Test
    public void progressLoopStopsWithin100msOfTheEnd() {
        open(0);
        click(R.id.play);
        // Pauses first, then places the player 50 ms before the end.
        activity.mediaPlayer.seekTo(DURATION - 50);
        idle(200);
        assertEquals(0, seekBarProgress());
        // Duration.ZERO means no main-looper task remains scheduled, so the progress loop has
        // stopped rather than reposting itself.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void ringingPausesPlayback() {
        open(0);
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow passes the new call state to the listeners registered with the telephony
        // service.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play, background(R.id.play));
    }

    @Test
    public void backImageOpensTheSongListAndShowsTheInterstitial() {
        open(0);
        // Next from index 0 reaches index 1, which shows no ad, so the single recorded show comes
        // from the back image.
        click(R.id.next);
        click(R.id.back_btn);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ad.shownOnTrack.size());
        // The ad's close starts no track behind the song list.
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void systemBackPausesLeavesAndShowsTheInterstitial() {
        open(0);
        click(R.id.next);
        // As above, index 1 shows no ad, so the recorded show comes from leaving.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Paused, and the ad's close starts no track after the screen is left.
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(1, ad.shownOnTrack.size());
    }

    @Test
    public void leavingThePlayerPausesIt() {
        open(0);
        controller.pause();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertFalse(vuMeterShown());
        MediaPlayer player = activity.mediaPlayer;
        // As on a device, a released player refuses every call.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Stop and destroy must leave the button showing play and must not touch the released
        // player.
        controller.stop().destroy();
        assertEquals(R.drawable.play, background(R.id.play));
        assertTrue(released(player));
        idle(1000);
        // An ad closing later no longer reaches the destroyed screen.
        ad.show();
        assertEquals(player, activity.mediaPlayer);
    }

    @Test
    public void bannerTurnsVisibleOnceItsAdLoads() {
        open(0);
        // The banner's loadAd calls onAdLoaded at once, so the card is already visible after
        // setup.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewCardItem).getVisibility());
    }
}
