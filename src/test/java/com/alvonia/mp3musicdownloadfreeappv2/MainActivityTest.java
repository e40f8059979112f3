/*
 * Covers MainActivity's start-up dialogs and cached config, its search flow, playback of direct
 * and redirected links, downloads and exit. State lives in static fields on MainActivity
 * (initialized, loadingDialog, player) and in AppConfig. The activity's static fields are reset
 * before each test, so runs in the same process do not leak into one another. Background work is
 * waited on with TestSupport.settle. Playback and redirect tests use TestSupport's local
 * HttpServer, so no outside network is needed.
 */
package com.alvonia.mp3musicdownloadfreeappv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.SearchTask;
import unnamed.SimpleExoPlayer;
import unnamed.Song;
import unnamed.TripleDesCipher;

/** The main screen's start, search, play, download and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * loadingDialog also marks a search in flight, as the refused second submit below shows; a
     * dialog left over from another test would block searches here.
     */
    @Before
    public void resetProcessState() {
        MainActivity.initialized = false;
        MainActivity.loadingDialog = null;
    }

    /** Stores a config the way AppConfig caches a fetched one. */
    private static void cacheConfig(String json) {
        // The key and the encrypted value must match what AppConfig reads at start, or the
        // activity will not see this config.
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getPackageName(), TripleDesCipher.encrypt(json)).commit();
    }

    private static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    /**
     * The artist is derived as "Artist " plus the name, which the row assertions rely on; the path
     * stays null, as for a search result.
     */
    private static Song song(String type, String name, String link, boolean redirect) {
        Song song = new Song(name, "Artist " + name, link, null);
        song.type = type;
        song.redirect = redirect;
        return song;
    }

    @Test
    public void startShowsPrivacyLinkPermissionDialogAndAppliesCachedConfig() throws Exception {
        // Some flags are the strings "1" and "0" and others are JSON booleans. The assertions
        // below show that usingY "1" turns on usingService and enableSearch "0" turns off
        // searchEnabled.
        cacheConfig("{\"usingY\":\"1\",\"enableSearch\":\"0\",\"enableFacebook_Welcome\":false,"
                + "\"enableFacebook_FilesScren\":true,\"enableFacebook_Download\":true,"
                + "\"enableFacebook_Banner\":false,\"request_update\":\"1\",\"request_update_title\":\"Update\","
                + "\"request_update_text\":\"A new version is out\",\"request_update_text_update\":\"Get it\","
                + "\"request_update_text_close\":\"Later\",\"request_update_url\":\"http://127.0.0.1/app\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The permission dialog appears during setup. Accepting it must request write access to
        // external storage.
        TestSupport.click(TestSupport.dialogTitled("Grant Permission"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A denial is passed back by hand; dialogTitled then throws unless a "Notice" dialog has
        // been shown in response.
        activity.onRequestPermissionsResult(activity.permissionRequestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.dialogTitled("Notice");

        // The privacy link must start a view intent whose data is the policy address.
        activity.findViewById(R.id.tvPrivacyLink).performClick();
        assertEquals("https://policy.example/privacyPolicy.html",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The cached config only takes effect once background work ends, so the flags and the
        // update dialog are checked after settle.
        TestSupport.settle();
        assertTrue(AppConfig.usingService);
        assertFalse(AppConfig.searchEnabled);
        assertTrue(AppConfig.facebookFilesEnabled);
        assertFalse(AppConfig.facebookBannerEnabled);
        AlertDialog update = TestSupport.dialogTitled("Update");
        assertEquals("A new version is out", shadowOf(update).getMessage().toString());
        // The update dialog appears because request_update is "1"; its positive button opens
        // request_update_url.
        TestSupport.click(update, DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://127.0.0.1/app", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void searchShowsLoadingThenFilteredResultsOrNoResult() throws Exception {
        MainActivity activity = start();
        assertNotNull(activity.searchView);
        // A positive height shows that the results list was laid out by start-up.
        assertTrue(activity.findViewById(R.id.lvList).getHeight() > 0);

        activity.searchView.setQuery("first song", true);
        ProgressDialog searching = MainActivity.loadingDialog;
        assertTrue(searching.isShowing());
        // A submit while a search is in flight is refused.
        activity.searchView.setQuery("second song", true);
        // assertSame proves the second submit neither replaced nor reopened the dialog.
        assertSame(searching, MainActivity.loadingDialog);
        TestSupport.settle();
        // The search server is not reachable here, so the search ends with no songs.
        assertNull(MainActivity.loadingDialog);
        assertEquals(View.VISIBLE, activity.noResultText.getVisibility());
        // A failed search hands the listener null, not an empty list of songs.
        List<?>[] delivered = {new ArrayList<Song>()};
        SearchTask.search(activity, songs -> delivered[0] = songs, "first song");
        TestSupport.settle();
        assertNull(delivered[0]);

        // The filter shown here keeps a type "1" song even without a link, keeps a type "Y" song
        // only if it has a link, and drops the rest, which leaves two rows. Row 1 is the second
        // song kept.
        activity.onSongsLoaded(Arrays.asList(song("1", "Kept without link", null, false),
                song("Y", "Kept with link", "http://127.0.0.1/a.mp3", false),
                song("Y", "Dropped", null, false)));
        ListView list = (ListView) activity.findViewById(R.id.lvList);
        assertEquals(View.GONE, activity.noResultText.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Kept with link", ((TextView) row.findViewById(R.id.tvSongName)).getText().toString());
        assertEquals("Artist Kept with link", ((TextView) row.findViewById(R.id.tvArtistName)).getText().toString());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a submit must show the toast and never create loadingDialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.searchView.setQuery("second song", true);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(MainActivity.loadingDialog);
    }

    @Test
    public void tapPlaysDirectLinkOrFetchedRedirectThenDownloadButtonEnqueuesFile() throws Exception {
        // The server's /redirect path answers 302 to /real.mp3, and finally stops the server even
        // when an assertion fails.
        HttpServer server = TestSupport.startServer();
        try {
            String base = TestSupport.baseUrl(server);
            // The controller is kept so the activity can be recreated at the end.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            TestSupport.settle();
            MainActivity activity = controller.get();
            // Four cases: a direct link, a redirect that must be resolved, a link with no file
            // extension that is saved as .webm, and a song flagged as a redirect whose link
            // answers 200.
            activity.onSongsLoaded(Arrays.asList(song("1", "Direct", base + "/direct.mp3", false),
                    song("Y", "Fetched", base + "/redirect", true),
                    song("1", "Video", base + "/play/back?id=7", false),
                    song("Y", "Not redirected", base + "/plain.mp3", true)));
            ListView list = (ListView) activity.findViewById(R.id.lvList);

            // A song without the redirect flag plays straight away, with no loading dialog.
            list.performItemClick(null, 0, 0);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.media_container).getVisibility());
            assertEquals(base + "/direct.mp3", MainActivity.player.getUri().toString());
            assertTrue(MainActivity.player.getPlayWhenReady());
            assertEquals("Direct", activity.titleText.getText().toString());

            // The download button enqueues the song now playing. settle waits for the background
            // work before the request count is checked.
            activity.findViewById(R.id.ivDownload2).performClick();
            TestSupport.settle();
            DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager shadowDownloads = shadowOf(downloads);
            assertEquals(1, shadowDownloads.getRequestCount());

            // A redirect song shows the loading dialog while its link is resolved. After settle
            // the dialog is cleared and the player holds /real.mp3, taken from the 302 Location
            // header.
            list.performItemClick(null, 1, 1);
            assertNotNull(MainActivity.loadingDialog);
            TestSupport.settle();
            assertNull(MainActivity.loadingDialog);
            assertEquals(base + "/real.mp3", MainActivity.player.getUri().toString());
            assertEquals("Fetched", activity.titleText.getText().toString());

            // Downloading the third song adds a second request; only the first and third songs
            // were downloaded, so their requests are at index 0 and 1.
            list.performItemClick(null, 2, 2);
            activity.findViewById(R.id.ivDownload2).performClick();
            TestSupport.settle();
            assertEquals(2, shadowDownloads.getRequestCount());
            String folder = activity.getString(R.string.download_folder);
            // Each file is named after the song in the download folder, with Direct keeping .mp3
            // and Video getting .webm. The request URI is the original link.
            assertTrue(shadowOf(shadowDownloads.getRequest(0)).getDestination().getPath().endsWith(folder + "/Direct.mp3"));
            assertTrue(shadowOf(shadowDownloads.getRequest(1)).getDestination().getPath().endsWith(folder + "/Video.webm"));
            assertEquals(base + "/direct.mp3", shadowOf(shadowDownloads.getRequest(0)).getUri().toString());

            // A link that does not redirect is played as given.
            list.performItemClick(null, 3, 3);
            // The server answers 200 here, so the resolved link equals the one given.
            TestSupport.settle();
            assertEquals(base + "/plain.mp3", MainActivity.player.getUri().toString());

            // A link fetched after the loading dialog's window went away still frees the search.
            list.performItemClick(null, 1, 1);
            // Removing the dialog's window directly leaves the dialog without a window before it
            // is dismissed; loadingDialog must still end up null.
            View dialogWindow = MainActivity.loadingDialog.getWindow().getDecorView();
            MainActivity.loadingDialog.getWindow().getWindowManager().removeViewImmediate(dialogWindow);
            TestSupport.settle();
            assertNull(MainActivity.loadingDialog);

            // The screen made again releases the player it had, which then plays nothing.
            SimpleExoPlayer playing = MainActivity.player;
            // recreate destroys the activity and builds it again. The player held before must be
            // stopped and its URI cleared.
            controller.recreate();
            assertFalse(playing.getPlayWhenReady());
            assertNull(playing.getUri());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void secondBackClosesOrShowsMoreDialog() throws Exception {
        MainActivity plain = start();
        // The first back press only arms exit; the second press finishes, since this config has no
        // more_app entry.
        plain.onBackPressed();
        assertFalse(plain.isFinishing());
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        // Clearing the flag makes the next start read the cached config again.
        MainActivity.initialized = false;
        // With more_app set to "1", the second back press shows the "More apps" dialog instead of
        // finishing. Its positive button opens more_url and only then finishes.
        cacheConfig("{\"more_app\":\"1\",\"more_title\":\"More apps\",\"more_text\":\"Try these\","
                + "\"more_ok\":\"Open\",\"more_cancel\":\"Exit\",\"more_url\":\"http://127.0.0.1/more\"}");
        MainActivity withMore = start();
        withMore.onBackPressed();
        withMore.onBackPressed();
        AlertDialog more = TestSupport.dialogTitled("More apps");
        assertFalse(withMore.isFinishing());
        TestSupport.click(more, DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://127.0.0.1/more", shadowOf(withMore).getNextStartedActivity().getDataString());
        assertTrue(withMore.isFinishing());
    }
}
