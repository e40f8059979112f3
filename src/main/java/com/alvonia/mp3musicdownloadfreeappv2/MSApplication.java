/*
 * At startup, sets up crash reporting and an analytics logger that shows its output as a
 * notification. It also fetches the advertising ID on a background thread, stores it in
 * advertisingId and saves it under "userId" in the "userId" preferences.
 */
package com.alvonia.mp3musicdownloadfreeappv2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import unnamed.AnalyticsLogger;
import unnamed.CrashKit;
import unnamed.CrashReporting;

public class MSApplication extends Application {
    /**
     * Stays "" until the background thread finishes, or for good if the lookup fails, so readers
     * may see the empty value.
     */
    public static String advertisingId = "";
    private final String logTag = "Application";

    public MSApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReporting.init(this, new CrashKit());
        AnalyticsLogger.builder(this)
                .setDisplayMode(AnalyticsLogger.DisplayMode.Notification).setEnabled(true)
                .init();
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        (new Thread(new Runnable() {
            public void run() {
                try {
                    AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(base);
                    MSApplication.advertisingId = idInfo.getId();
                    SharedPreferences preferences = base.getSharedPreferences("userId", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("userId", MSApplication.advertisingId);
                    editor.commit();
                } catch (Exception e) {
                    // Any failure, such as Play services being unavailable, is only logged, and
                    // the stored ID is left as it was.
                    Log.e("Application", e.toString());
                }
            }
        })).start();
    }
}
