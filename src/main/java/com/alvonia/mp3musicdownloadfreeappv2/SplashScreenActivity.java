/*
 * Shows a splash layout for 3 s while an AdMob interstitial loads. When the countdown ends, the ad
 * is shown if it has loaded, otherwise MainActivity opens at once. Closing the ad also opens
 * MainActivity. openMainActivity finishes the splash, so Back does not return to it.
 */
package com.alvonia.mp3musicdownloadfreeappv2;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashScreenActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad request is made before the layout is inflated, so loading starts as early as
        // possible during the 3 s wait.
        initAds();
        setContentView(R.layout.activity_splash_screen);
        startCountdown();
    }

    private void startCountdown() {
        // The 3000 ms total with 1000 ms ticks does nothing per tick; only onFinish chooses
        // between the ad and MainActivity.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onFinish() {
                try {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        openMainActivity();
                    }
                } catch (Exception ex) {
                    // If checking or showing the ad throws, the timer is cancelled.
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // A splash made again starts its own timer, so this one must not open MainActivity too.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The countdown is cancelled and its finish step runs at once, so the ad or MainActivity
        // follows the back press immediately.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    public void initAds() {
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_LIBRARY_INTERSTITIAL_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("faile to load", "" + i);
            }

            @Override
            public void onAdOpened() {
                //Not need
            }

            @Override
            public void onAdLeftApplication() {
            }

            // Closing the ad leads on to MainActivity, the same destination as when no ad loaded.
            @Override
            public void onAdClosed() {
                openMainActivity();
            }

        });
    }
}
