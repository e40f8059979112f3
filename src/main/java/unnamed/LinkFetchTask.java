package unnamed;

import android.os.AsyncTask;

import com.alvonia.mp3musicdownloadfreeappv2.MainActivity;

/**
 * Resolves a song's redirect link in the background, then hands {title, link} to
 * MainActivity.playHandler, which plays it and dismisses the loading dialog.
 */
public class LinkFetchTask extends AsyncTask<String, Void, String> {
    /**
     * Static, so it must be set before execute; it holds whichever activity was assigned last.
     */
    public static MainActivity activity;
    public Song song;
    public String title;

    @Override
    protected String doInBackground(String... params) {
        try {
            return DownloadTask.resolveRedirect(song.getLink());
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the link is played as given, unresolved.
            return song.getLink();
        }
    }

    @Override
    protected void onPostExecute(String link) {
        // Message what 0 carries {title, link}; onPostExecute runs on the UI thread.
        activity.playHandler.obtainMessage(0, new String[]{title, link}).sendToTarget();
    }
}
