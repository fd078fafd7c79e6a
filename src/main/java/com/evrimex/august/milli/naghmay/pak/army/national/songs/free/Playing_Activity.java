/*
 * Plays one bundled song at a time from three static tables of titles, raw audio ids and pictures,
 * all indexed by position. The starting index comes from the launch extras, and the next and
 * previous buttons move it. A single MediaPlayer field is replaced on every track change.
 * play_function toggles it and starts the 100 ms UpdateSongTime loop, which moves the seek bar and
 * shows the remaining time. The shared interstitial from MainApplication is shown on some track
 * changes and when leaving, and the listener attached to it at close time decides whether the
 * track is rebuilt, started or left paused.
 */
package com.evrimex.august.milli.naghmay.pak.army.national.songs.free;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import java.util.concurrent.TimeUnit;

public class Playing_Activity extends AppCompatActivity {

    ImageView imageView;

    TextView textView;

    ImageButton play, privous_btn, next_btn, first_btn, last_btn;

    /**
     * Copies the launch index once in onCreate; later button presses change only position, not
     * this field.
     */
    public static int number = 0;
    ImageView back_btn;
    /**
     * position is the current index into the title, sound and picture tables; startTime is the
     * last playback position read by UpdateSongTime, in milliseconds.
     */
    int position, startTime;
    MediaPlayer mediaPlayer;
    private Handler myHandler = new Handler();
    SeekBar seekBar;
    TextView tvcurrentTime, tvduration;
    /**
     * finalTime is the track length in milliseconds, set by play_function; timeRemaining is
     * finalTime minus startTime.
     */
    int finalTime, timeElapsed, timeRemaining;
    PhoneStateListener mPhoneListener;
    VuMeterView vuMeterView;

    /**
     * Reposts itself every 100 ms, so a single post from play_function keeps the seek bar and time
     * label moving until the track is near its end or onDestroy removes it.
     */
    Runnable UpdateSongTime = new Runnable() {
        public void run() {

            //Controls The Music/Songs
            startTime = mediaPlayer.getCurrentPosition();
            // Within 100 ms of the end the bar is reset to 0 and the loop is not reposted, so it
            // ends on its own at completion.
            if (mediaPlayer.getDuration() < startTime + 100) {
                seekBar.setProgress(0);
            } else {
                //Changes In Time While Going Back Or Forward When Used SeekBar
                timeRemaining = (finalTime - startTime);
                // Shows remaining time as minutes and leftover seconds without zero padding:
                // 150000 ms left gives 2 minutes and 150 - 120 = 30 seconds, so "2 : 30 "; 125000
                // ms gives "2 : 5 ".
                tvcurrentTime.setText(String.format("%d : %d ",
                        TimeUnit.MILLISECONDS.toMinutes(timeRemaining),
                        TimeUnit.MILLISECONDS.toSeconds(timeRemaining) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeRemaining))));
                //Sets Progress On SeekBar
                seekBar.setProgress(startTime);

                // Rescheduling only in this branch is what stops the loop once the end branch
                // above is taken.
                myHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Index i here names the audio at the same index in array_of_sound_id; the screen shows it
     * numbered from 1, so index 0 appears as "1: ...".
     */
    public static String[] array_of_poem_title = {

            "Ay Wattan K sajelay jawano",

            "Apna Parcham aik",

            "Ay Rah e Haq k Shaheedo",

            "Aye Mere Watan Tez Qadam Ho",

            "Azaad Pakistan",

            "Azaad Raho",

            "Chand Meri Zameen Phool Mera Wattan",

            "Dil Ki Himmat Wattan",

            "Hamain Pyar Hai Pakistan Sae",

            "Har Aik Pakistani",

            "Hum Aik Hain",

            "Junoon Se aur Ishq Se",

            "Kabhi Parcham Ma Liptay Han",

            "Main Zindabaad Hoon Main Pakistan Hoon",

            "Mera Ghar Hai Yaad Rakho",

            "Mera Paigham Pakistan",

            "Meray Piyaray Wattan tu salamat",

            "Mujhe Dushman ke Bachon ko Parhana Hai",

            "O Meray Yaar Tu Mera Pyar",

            "Pakistan Zindaabad",


    };
    /**
     * Raw audio resources in the same order as the titles; MediaPlayer.create loads the one at
     * position on every track change.
     */
    public static int[] array_of_sound_id = {R.raw.ay_wattan_k_sajelay_jawano,
            R.raw.apna_parcham_aik, R.raw.ay_rah_e_haq_k_shaheedo,
            R.raw.aye_mere_watan_tez_qadam_ho, R.raw.azaad_pakistan,
            R.raw.azaad_raho, R.raw.chand_meri_zameen_phool_mera_wattan,
            R.raw.dil_ki_himmat_wattan, R.raw.hamain_pyar_hai_pakistan_sae,
            R.raw.har_aik_pakistani, R.raw.hum_aik_hain,
            R.raw.junoon_se_aur_ishq_se, R.raw.kabhi_parcham_ma_liptay_han,
            R.raw.main_zindabaad_hoon_main_pakistan_hoon, R.raw.mera_ghar_hai_yaad_rakho,
            R.raw.mera_paigham_pakistan, R.raw.meray_piyaray_wattan_tu_salamat,
            R.raw.mujhe_dushman_ke_bachon_ko_parhana_hai, R.raw.o_meray_yaar_tu_mera_pyar,
            R.raw.pakistan_zindaabad};
    /**
     * Pictures set as the background of imageView for the current position.
     */
    public static int[] prgmImages = {
            R.drawable.pic1, R.drawable.pic2,
            R.drawable.pic3, R.drawable.pic4,
            R.drawable.pic5, R.drawable.pic6,
            R.drawable.pic7, R.drawable.pic8,
            R.drawable.pic9, R.drawable.pic10,
            R.drawable.pic11, R.drawable.pic12,
            R.drawable.pic13, R.drawable.pic14,
            R.drawable.pic15, R.drawable.pic16,
            R.drawable.pic17, R.drawable.pic18,
            R.drawable.pic19, R.drawable.pic20,
            R.drawable.pic21};

    //ADSSSSS
    AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before play_function runs below, because it writes to the seek bar,
        // labels, meter and play button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        play = findViewById(R.id.play);
        privous_btn = findViewById(R.id.previous);
        next_btn = findViewById(R.id.next);
        imageView =  findViewById(R.id.imageView);
        textView = findViewById(R.id.text_title);
        seekBar =  findViewById(R.id.seekBar);
        tvduration =  findViewById(R.id.tvduration);
        tvcurrentTime =  findViewById(R.id.tvcurrenttime);
        vuMeterView = findViewById(R.id.equalizer_view);
        back_btn = findViewById(R.id.back_btn);

        // Requires the launching intent to carry extras; getInt returns 0 when "Key_Position" is
        // absent, which opens the first song.
        Bundle oBundle = getIntent().getExtras();
        number = position = oBundle.getInt("Key_Position");
        // MediaPlayer.create returns an already prepared player, so getDuration and start can be
        // called right away.
        mediaPlayer = MediaPlayer.create(Playing_Activity.this, array_of_sound_id[position]);

        imageView.setBackgroundResource(prgmImages[position]);
        textView.setText((position+1)+ ": " +array_of_poem_title[position]);

        // A newly created player is not playing, so this call takes the start branch: playback
        // begins and the pause icon is shown.
        play_function();

        // Seek bar units are milliseconds, so a dragged progress value can be passed straight to
        // seekTo.
        seekBar.setMax(mediaPlayer.getDuration());

        mPhoneListener = new CallStateListener();

        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if(telephonyManager != null) {
            // Pauses playback when the phone rings; the same listener is removed with LISTEN_NONE
            // in onDestroy.
            telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //BackBtn
        back_btn.setOnClickListener(new BackButtonListener());

        //Play And Pause Button

        play.setOnClickListener(new PlayButtonListener());

        //Next Button
          next_btn.setOnClickListener(new NextButtonListener());

        //Privous Button
        privous_btn.setOnClickListener(new PreviousButtonListener());

        //SeekBar_Change
        seekBar.setOnSeekBarChangeListener(new SeekBarListener());

        //CompletionListener
        mediaPlayer.setOnCompletionListener(new CompletionListener());

        //Ads For Banner
        mAdView = findViewById(R.id.adViewCardItem);
        // The banner listener only acts on load, making the banner visible if the layout had
        // hidden it.
        mAdView.setAdListener(new AdViewListener());
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        mAdView.loadAd(adRequest);

        //Interestrial Ads****************************
        MainApplication.mInterstitialAd.setAdListener(new InterstitialReloadListener());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses but keeps the player, so returning and pressing play resumes
        // from the same position.
        mediaPlayer.pause();
        play.setBackgroundResource(R.drawable.play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The equalizer view is shown only while playing, so it is hidden together with the pause.
        vuMeterView.setVisibility(View.INVISIBLE);
        mediaPlayer.pause();
        // The screen is gone: free the player, end the update loop and drop the listeners that
        // hold it. A showing ad's close then only requests the next ad.
        mediaPlayer.release();
        myHandler.removeCallbacks(UpdateSongTime);
        MainApplication.mInterstitialAd.setAdListener(new MainApplication.InterstitialAdListener());
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
        if(telephonyManager != null) {
            telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whenever the activity loses the foreground; the play icon is reset separately in
        // onStop.
        vuMeterView.setVisibility(View.INVISIBLE);
        mediaPlayer.pause();
    }

    /**
     * Both starts and pauses, depending on the player's current state, and it is also the only
     * place the update loop is posted and the duration label is refreshed.
     */
    public void play_function() {
        // A nonzero start value keeps the bar from sitting at the reset value 0 before the first
        // update tick.
        seekBar.setProgress(1);
        myHandler.postDelayed(UpdateSongTime, 100);
        seekBar.setMax(mediaPlayer.getDuration());
        finalTime = mediaPlayer.getDuration();
        // Duration label in the same minutes and seconds format: 215000 ms gives 3 minutes and 215
        // - 180 = 35 seconds, so "3 : 35 ".
        tvduration.setText(String.format("%d : %d ",
                TimeUnit.MILLISECONDS.toMinutes(finalTime),
                TimeUnit.MILLISECONDS.toSeconds(finalTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                toMinutes(finalTime))));
        // The toggle keeps the play icon and the equalizer visibility matched to what the player
        // is doing.
        if (mediaPlayer.isPlaying()) {
            vuMeterView.setVisibility(View.INVISIBLE);
            mediaPlayer.pause();
            play.setBackgroundResource(R.drawable.play);
        } else {
            vuMeterView.setVisibility(View.VISIBLE);
            mediaPlayer.start();
            play.setBackgroundResource(R.drawable.pause);
        }
    }

    /**
     * The else branch swaps in the track at the current position: the old player is released
     * before the new one is created so its resources are freed, and the icon is left as play
     * because the callers start playback with play_function afterwards.
     */
    public void Backgroundresourse_set_Function() {
        if (array_of_sound_id.equals(R.raw.ay_wattan_k_sajelay_jawano) ||
                array_of_poem_title.equals(R.drawable.ay_wattan_k_sajelay_jawano)) {
            privous_btn.setVisibility(View.GONE);
        } else {
            privous_btn.setVisibility(View.VISIBLE);
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(Playing_Activity.this, array_of_sound_id[position]);
            imageView.setBackgroundResource(prgmImages[position]);
            textView.setText((position + 1 )+ ": " + array_of_poem_title[position]);
            play.setBackgroundResource(R.drawable.play);

        }
    }

    @Override
    public void onBackPressed() {
        // The base call finishes the activity first; the pause then stops the sound at once
        // instead of waiting for onStop.
        super.onBackPressed();
        mediaPlayer.pause();

        if (MainApplication.mInterstitialAd.isLoaded()) {
            // The screen is left, so the ad's close only requests the next ad and starts no track.
            MainApplication.mInterstitialAd.setAdListener(new MainApplication.InterstitialAdListener());
            MainApplication.mInterstitialAd.show();
        }
    }

    /**
     * Steps to the next track, wrapping from the last to the first. It may show the interstitial,
     * attaches a close listener that rebuilds and starts the track, then rebuilds and starts the
     * track itself.
     */
    class NextButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Stops the old player before it is released in Backgroundresourse_set_Function.
            mediaPlayer.stop();

            // With 20 titles the last index is 19, so pressing next there shows the toast and
            // wraps position to 0 instead of going past the end.
            if (position == array_of_poem_title.length - 1) {
                Toast.makeText(getApplicationContext(), "Sorry! There Are No More " +
                        "Songs", Toast.LENGTH_SHORT).show();
                position = 0;
                // On wrap no ad is shown here; the listener only matters if the ad is shown and
                // closed later.
                MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(Playing_Activity.this
                                , array_of_sound_id[position]);
                        play.setBackgroundResource(R.drawable.play);
                        MainApplication.requestNewInterstitial();
                        play_function();
                    }
                });

            } else {

                position = position + 1;
                // The ad is tried at every third index from 2: moving from 1 to 2 or from 4 to 5
                // shows it if loaded, and 20 is never reached because the last index is 19.
                if (position == 2) {

                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }

                } else if (position == 5) {

                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                } else if (position == 8) {

                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                } else if (position == 11) {

                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                } else if (position == 14) {

                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                } else if (position == 17) {

                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }

                } else if (position == 20) {


                }
                // Reads position when the ad closes, so it rebuilds whatever track is current by
                // then, starts it through play_function and requests the next ad.
                MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(Playing_Activity.this, array_of_sound_id[position]);
                        play.setBackgroundResource(R.drawable.play);
                        MainApplication.requestNewInterstitial();
                        play_function();
                    }
                });
            }

            // Rebuilds the player for the new position and updates the picture and title;
            // play_function then starts it because the new player is not playing.
            Backgroundresourse_set_Function();
            play_function();
            // The completion listener from onCreate was attached to the released player, so each
            // new instance needs its own to reset the icon, meter and bar at the end.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    play.setBackgroundResource(R.drawable.play);
                    vuMeterView.setVisibility(View.INVISIBLE);
                    seekBar.setProgress(0);

                    if(array_of_sound_id.equals(R.raw.ay_wattan_k_sajelay_jawano)
                            || array_of_poem_title.equals(R.drawable
                            .ay_wattan_k_sajelay_jawano)){

                        privous_btn.setVisibility(View.GONE);
                    }else {
                        privous_btn.setVisibility(View.VISIBLE);
                    }
                }
            });

            if(array_of_sound_id.equals(R.raw.ay_wattan_k_sajelay_jawano) ||
                    array_of_poem_title.equals(R.drawable
                    .ay_wattan_k_sajelay_jawano)){

                privous_btn.setVisibility(View.GONE);
            }else {
                privous_btn.setVisibility(View.VISIBLE);
            }
        }
    }

    class PlayButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            play_function();
        }
    }

    /**
     * Steps back one track. At the first track it shows a toast, and in every case it rebuilds and
     * restarts the current track afterwards.
     */
    class PreviousButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            mediaPlayer.stop();

            // At index 0 only the toast is shown, but the code after this if/else still runs, so
            // the first track is recreated and started from its beginning.
            if (position == 0 || array_of_sound_id.equals(R.raw.ay_wattan_k_sajelay_jawano)) {
                Toast.makeText(getApplicationContext(), "You Are Already On First Song", Toast.LENGTH_SHORT).show();

            } else {
                // Shown whenever loaded, before the index changes, in addition to the index-based
                // checks below.
                if (MainApplication.mInterstitialAd.isLoaded()) {
                    MainApplication.mInterstitialAd.show();
                }


                // Example: from index 6 this becomes 5, which is one of the indexes that try the
                // ad again.
                position = position - 1;
                if (position == 2) {

                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }

                }
                else if (position == 5) {
                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                }
                else if (position == 8) {
                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                }
                else if (position == 11 ) {
                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                }
                else if (position == 14) {
                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }
                }

                else if (position == 17) {
                    if (MainApplication.mInterstitialAd.isLoaded()) {
                        MainApplication.mInterstitialAd.show();
                    }

                }
                else if (position == 20){
                    Toast.makeText(Playing_Activity.this,"no more",Toast.LENGTH_SHORT).show();
                }

                // Same close behaviour as for next: rebuild the track at the current position,
                // start it and request the next ad.
                MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(Playing_Activity.this, array_of_sound_id[position]);
                        play.setBackgroundResource(R.drawable.play);
                        MainApplication.requestNewInterstitial();
                        play_function();
                    }
                });
            }

            // Rebuild first, then start, so play_function acts on the new player and its duration.
            Backgroundresourse_set_Function();
            play_function();

            // Attached after the rebuild so the newly created player reports completion to the UI.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    play.setBackgroundResource(R.drawable.play);
                    vuMeterView.setVisibility(View.INVISIBLE);
                    seekBar.setProgress(0);
                    if(array_of_sound_id.equals(R.raw.ay_wattan_k_sajelay_jawano) ||
                            array_of_poem_title.equals(R.drawable
                            .ay_wattan_k_sajelay_jawano)){

                        privous_btn.setVisibility(View.GONE);
                    }else {
                        privous_btn.setVisibility(View.VISIBLE);
                    }
                }
            });

            if(array_of_sound_id.equals(R.raw.ay_wattan_k_sajelay_jawano) ||
                    array_of_poem_title.equals(R.drawable
                    .ay_wattan_k_sajelay_jawano)){

                privous_btn.setVisibility(View.GONE);
            }else {
                privous_btn.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only user drags seek the player; progress set by UpdateSongTime arrives with fromUser false,
     * so the loop's own updates do not trigger seeks.
     */
    class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //Is Used When User Changes Position And Updates accordingly
            if (mediaPlayer != null && fromUser) {
                // Progress is in milliseconds because the bar's max is the track duration.
                mediaPlayer.seekTo(progress);
                seekBar.setMax(mediaPlayer.getDuration());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Resets the controls when a track ends without moving to another track; attached only to the
     * player created in onCreate.
     */
    class CompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            play.setBackgroundResource(R.drawable.play);
            vuMeterView.setVisibility(View.INVISIBLE);
            seekBar.setProgress(0);

        }
    }

    class AdViewListener extends AdListener
    {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {

            // Shows the banner only after an ad has loaded, if it is currently hidden.
            if (mAdView.getVisibility() == View.GONE) {
                mAdView.setVisibility(View.VISIBLE);
            }
        }
    }

    class BackButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // This activity is not finished here, so it stays in the back stack with its player
            // while the song list is shown.
            Intent nIntent = new Intent(Playing_Activity.this, MainActivity.class);
            Playing_Activity.this.startActivity(nIntent);

            if (MainApplication.mInterstitialAd.isLoaded()) {
                // The ad's close rebuilds the track without starting it, as the song list is in front.
                MainApplication.mInterstitialAd.setAdListener(new InterstitialReloadListener());
                MainApplication.mInterstitialAd.show();
            }
        }
    }

    //////////// Phone Call Time Service For Player\\\\\\\\\\\\\\
    class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            // Only a ringing call pauses; the track is not resumed when the call ends, and the
            // play icon shows that it is paused.
            if(state == TelephonyManager.CALL_STATE_RINGING){
                mediaPlayer.pause();
                play.setBackgroundResource(R.drawable.play);
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    /**
     * Attached in onCreate and by the back button. When the ad closes it recreates the player for
     * the current position without starting it or changing the play icon, then requests the next
     * ad.
     */
    class InterstitialReloadListener extends AdListener {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(Playing_Activity.this
                    , array_of_sound_id[position]);
            MainApplication.requestNewInterstitial();
        }
    }

}
