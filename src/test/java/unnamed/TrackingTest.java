package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.alvonia.mp3musicdownloadfreeappv2.TestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Usage tracking runs with its servers out of reach and leaves the caller running. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Test
    public void sendEventCarriesDeviceInfoWithoutItsServer() throws Exception {
        // setup() drives the activity through create, start and resume, so Analytics is built on a
        // live activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Analytics analytics = new Analytics(activity);
        // An event sent before the device details are in goes out with its own data alone.
        analytics.sendEvent("Start", new JSONObject());
        TestSupport.settle();

        JSONObject data = new JSONObject().put("keyword", "song");
        analytics.sendEvent("Search", data);
        // These two calls are checked only in that they return without throwing.
        AppUtils.trackEvent(activity, "Search", "Keyword", "song", "", "");
        EventTracker.getInstance().log(new TrackedEvent("Search").putAttribute("keyword", "song"));
        TestSupport.settle();

        assertEquals("android", analytics.eventData.getString("os"));
        assertEquals(activity.getPackageName(), analytics.packageName);
        // The same object, not a copy, is stored under "eventData".
        assertSame(data, analytics.eventData.get("eventData"));
    }
}
