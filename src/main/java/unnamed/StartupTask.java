package unnamed;

import com.alvonia.mp3musicdownloadfreeappv2.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Runs once the config is applied: shows the AdMob welcome interstitial when the config allows
 * it, as soon as it has loaded.
 */
public class StartupTask extends Thread {
    final MainActivity activity;

    public StartupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checked off the UI thread; when the flag is off, no ad object is created.
        if (!AppConfig.admobWelcomeEnabled) {
            return;
        }
        // The interstitial is created and loaded on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final InterstitialAd welcomeAd = new InterstitialAd(activity);
                welcomeAd.setAdUnitId("YOUR_ADMOB_WELCOME_INTERSTITIAL_ID");
                welcomeAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Shown as soon as it loads, over whichever screen is in front at that
                        // time.
                        welcomeAd.show();
                    }
                });
                welcomeAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
}
