/*
 * Drives the downloaded-files screen end to end under Robolectric. It writes files into the
 * download folder on external storage, opens the library through MainActivity's menu, and checks
 * the listing, sort order, row text, the search filter and each entry of a row's action menu. The
 * assertions after each chooseFromMenu call fix the menu order: 0 plays, 1 deletes, 2 shares and 3
 * opens the folder.
 */
package com.alvonia.mp3musicdownloadfreeappv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.SimpleExoPlayer;
import unnamed.Song;

/** The library lists, filters, plays, deletes, shares and opens downloaded files. */
@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    /**
     * Writes a zero-filled file of the given size and sets its modification time, which drives
     * both the sort order and the date column.
     */
    private static File file(File folder, String name, int bytes, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Passing a null convertView inflates a fresh row each time, so every call binds only the song
     * at that position.
     */
    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Tapping a row opens an item dialog, and clickOnItem picks an entry by index, so the dialog's
     * item order is part of what this test fixes.
     */
    private static void chooseFromMenu(ListView list, int position, int action) {
        list.performItemClick(null, position, position);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    @Test
    public void listsFiltersPlaysDeletesSharesAndOpensFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.download_folder));
        // mkdirs returns false when the folder already exists, so the test expects to start
        // without a download folder.
        assertTrue(folder.mkdirs());
        // A fixed base time makes the order certain: New Tune is newest, Middle is 1000 ms older
        // and Old Tune 2000 ms older; notes.txt is expected to be left out of the list.
        long now = 1700000000000L;
        file(folder, "Old Tune.mp3", 1536, now - 2000);
        File newest = file(folder, "New Tune.webm", 10, now);
        File middle = file(folder, "Middle.wav", 10, now - 1000);
        file(folder, "notes.txt", 10, now);

        // MainActivity keeps this flag in a static field, so it is cleared to make the activity
        // take its first-start path again.
        MainActivity.initialized = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        shadowOf(main).clickMenuItem(R.id.mnuShowLibarary);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), open.getComponent().getClassName());
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class, open).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lvList);
        TestSupport.settle();
        // A positive height shows that the list was laid out and not only created.
        assertTrue(list.getHeight() > 0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("New Tune", ((Song) list.getAdapter().getItem(0)).name);
        assertEquals("Middle", ((Song) list.getAdapter().getItem(1)).name);
        assertEquals("Old Tune", rowText(list, 2, R.id.tvSongName));
        // The 1536-byte file is expected to show as 1.5 kB, with one decimal.
        assertEquals("1.5 kB", rowText(list, 2, R.id.tvSize));
        // Only the shape of the date is checked, so the test holds in any time zone.
        assertTrue(rowText(list, 2, R.id.tvModifiedDate).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        // "TUNE" matches New Tune and Old Tune but not Middle, so the filter ignores case and
        // applies without a submit; clearing the query brings back all three rows.
        activity.searchView.setQuery("TUNE", false);
        assertEquals(2, list.getAdapter().getCount());
        activity.searchView.setQuery("", false);
        assertEquals(3, list.getAdapter().getCount());

        // Play on row 1 (Middle) shows the screen's own player, which is given the file path as
        // its URI.
        chooseFromMenu(list, 1, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.media_containerLib).getVisibility());
        assertEquals("Middle", ((TextView) activity.findViewById(R.id.tvTitleSongLib)).getText().toString());
        SimpleExoPlayer player = ((SimpleExoPlayerView) activity.findViewById(R.id.player_viewLib)).getPlayer();
        assertEquals(middle.getPath(), player.getUri().toString());

        // Share wraps a send intent in a chooser; the inner intent's stream URI must end with the
        // newest file's path.
        chooseFromMenu(list, 0, 2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith(newest.getPath()));

        // Open-folder finds no app to handle the request here, so the fallback toast is expected.
        chooseFromMenu(list, 0, 3);
        assertEquals("There are not any explorer app installed on your device", ShadowToast.getTextOfLatestToast());

        // Delete first asks for confirmation, naming the song. Confirming removes the file from
        // disk and the row from the list, which moves Middle up to position 0.
        chooseFromMenu(list, 0, 1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(confirm).getMessage().toString().endsWith("New Tune"));
        TestSupport.click(confirm, DialogInterface.BUTTON_POSITIVE);
        assertFalse(newest.exists());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Middle", ((Song) list.getAdapter().getItem(0)).name);
    }
}
