package com.evrimex.august.milli.naghmay.pak.army.national.songs.free;

import android.app.Application;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one interstitial ad for the whole app in a static field. The player screen reads it
 * directly, so it must be created here before any activity touches it.
 */
public class MainApplication extends Application {

    public static InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();

        loadInterestrial();
    }

    public void loadInterestrial() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        mInterstitialAd.setAdListener(new InterstitialAdListener());

        requestNewInterstitial();
    }

    /**
     * This is static and uses mInterstitialAd, so loadInterestrial must have run first. It is
     * called again after every close so the next show has a fresh ad.
     */
    public static void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    static class InterstitialAdListener extends AdListener {

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }


        @Override
        public void onAdClosed() {
            // This only fires while this listener is attached. The player screen installs its own
            // listeners, which then do the reload, and puts this one back when it is left.
            requestNewInterstitial();
        }
    }
}
