/*
 * Checks under Robolectric that the app's launch intent opens SplashScreenActivity, and that the
 * splash then starts MainActivity either after its timed wait or at once on back. launch() asserts
 * the application class and the launcher component before building the activity, so a change in
 * the manifest fails both tests at that point rather than later.
 */
package com.alvonia.mp3musicdownloadfreeappv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher activity shows the splash, then opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Builds the splash from the real launch intent, not the bare class, so the manifest's
     * launcher entry is exercised too.
     */
    private SplashScreenActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MSApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    @Test
    public void splashOpensMainActivityAfterThreeSeconds() {
        SplashScreenActivity splash = launch();
        // 2900 ms stays just under the three-second wait, so nothing may have been started yet.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Another 200 ms brings the total to 3100 ms, past the wait, so the hand-off must have run
        // and the splash must be finishing.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOpensMainActivityAtOnce() {
        SplashScreenActivity splash = launch();
        // No looper time is advanced here, so back must start MainActivity directly without
        // waiting on the delay.
        splash.onBackPressed();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
