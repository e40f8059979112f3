/*
 * Lists the audio files in a download folder on external storage, filters them by a search box and
 * plays a chosen one in an embedded player. onCreate builds the list through setupSongList and
 * loadSongs, which keep allSongs as the full newest-first list and songList as the shown subset.
 * filterSongs rebuilds songList from allSongs on every query change and pushes it into the list's
 * adapter. Tapping a row opens showSongMenu, whose choices play, delete, share or open the folder
 * and send tracker events along the way. initPlayer creates the player, preparePlayer replaces it
 * for each song, and onDestroy releases it.
 */
package com.alvonia.mp3musicdownloadfreeappv2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.i;
import com.facebook.ads.k;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONObject;

import unnamed.AdaptiveTrackSelection;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.SimpleExoPlayer;
import unnamed.DefaultBandwidthMeter;
import unnamed.DefaultDataSourceFactory;
import unnamed.DefaultExtractorsFactory;
import unnamed.ExtractorMediaSource;
import unnamed.Timeline;
import unnamed.PlaybackParameters;
import unnamed.ExoPlayer;
import unnamed.ExoPlaybackException;
import unnamed.ExoPlayerFactory;
import unnamed.Util;
import unnamed.Song;
import unnamed.SongAdapter;
import unnamed.TrackGroupArray;
import unnamed.TrackSelectionArray;
import unnamed.DefaultTrackSelector;

public class LibraryActivity extends AppCompatActivity {
    private ListView listView;
    /**
     * Full list as last read from disk; filterSongs reads it but never changes it, so every filter
     * starts from the same set.
     */
    private ArrayList allSongs;
    /**
     * The list currently shown, possibly filtered. Item clicks index into it, so it must stay in
     * step with the adapter contents. Being public static, it is shared by every instance of this
     * activity and reachable from other classes.
     */
    public static ArrayList songList;
    public SearchView searchView;
    private i interstitialAd;
    private com.facebook.ads.AdView bannerAd;
    private String searchQuery = "";
    private SimpleExoPlayerView playerView;
    private SimpleExoPlayer player;
    public TextView titleView;
    Analytics tracker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        listView = (ListView) findViewById(R.id.lvList);
        // This needs listView from the line above, because setupSongList binds the adapter to it.
        setupSongList();
        tracker = new Analytics(this);

        AppUtils.trackEvent(this, "LibraryActivity - onCreate called", "", "", "", "");

        interstitialAd = new i(LibraryActivity.this, "FB_INTERSTITIAL_PLACEMENT_ID");
        // The a(Ad) overload of this k listener calls c() on the same object; the other callbacks
        // do nothing.
        interstitialAd.a(new k() {
            @Override
            public void a(Ad ad) {
                interstitialAd.c();
            }

            @Override
            public void a(Ad ad, AdError adError) {

            }

            @Override
            public void b(Ad ad) {

            }

            @Override
            public void c(Ad ad) {

            }

            @Override
            public void d(Ad ad) {

            }

            @Override
            public void e(Ad ad) {

            }
        });


        // The object is built whether or not a() runs here, so onDestroy can always call b() on
        // it.
        if (AppConfig.facebookFilesEnabled)
            interstitialAd.a();

        // The banner is added to the container even when the flag below is off; only its a() call
        // depends on AppConfig.facebookBannerEnabled.
        bannerAd = new AdView(this, "FB_BANNER_PLACEMENT_ID", AdSize.c);
        LinearLayout container = (LinearLayout) findViewById(R.id.banner_container);
        container.addView(bannerAd);


        if (AppConfig.facebookBannerEnabled)
            bannerAd.a();

        // This runs after setContentView because initPlayer looks up player_viewLib in this
        // layout.
        initPlayer();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.library_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);

        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        // The search field opens expanded as soon as the menu is built.
        searchView.setIconified(false);

        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextChange(String newText)
            {
                // The list is refiltered with the trimmed text on every keystroke, so submitting
                // has nothing left to do.
                filterSongs(newText.trim());
                searchQuery = newText.trim();
                // Once the field is cleared, the hint switches from search_hint to library_hint.
                if(searchQuery.equals("")){
                    searchView.setQueryHint(getResources().getString(R.string.library_hint));
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                return true;
            }

        };
        searchView.setOnQueryTextListener(textChangeListener);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupSongList() {
        try {
            // Songs are read from a folder under external storage root, named by
            // AppUtils.getDownloadFolder; the same path is rebuilt in refreshSongs.
            String filePath = Environment.getExternalStorageDirectory().toString() + "/" + AppUtils.getDownloadFolder(this);
            allSongs = loadSongs(filePath);
            // The ArrayList clone is shallow: filtering songList leaves allSongs intact, but both
            // lists share the same Song objects.
            songList = (ArrayList) allSongs.clone();

            SongAdapter libraryAdapter = new SongAdapter(this, R.layout.list_view_library_item, songList);
            listView.setAdapter(libraryAdapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        final int position, long id) {
                    // position indexes songList, which filterSongs keeps equal to the adapter
                    // contents.
                    Song song = (Song) songList.get(position);
                    showSongMenu(position, song);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns the audio files found directly inside path as Song objects, newest first. It returns
     * an empty list when the folder can't be listed.
     */
    public ArrayList loadSongs(String path) {
        ArrayList<Song> songList = new ArrayList<Song>();
        File folder = new File(path);
        if (!folder.exists()) {
            // mkdir creates only the last folder level. If it fails, a toast is shown and listing
            // is still attempted.
            if (!folder.mkdir()) {
                Toast.makeText(this, "Error SD Card, please check the SD Card ", Toast.LENGTH_LONG).show();
            }
        }
        File[] files = folder.listFiles();
        // listFiles gives null when the path is not a directory or cannot be read.
        if (files == null) {
            return songList;
        }
        // newest files first
        Arrays.sort(files, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareFiles((File) o1, (File) o2);
            }

            public int compareFiles(File f, File g) {
                // Comparing g to f reverses the order. With f at 1000 ms and g at 2000 ms, the
                // result is 1, so f sorts after g and the newer file comes first.
                return Long.valueOf(g.lastModified()).compareTo(
                        f.lastModified());
            }
        });


        for (int i = 0; i < files.length; i++) {
            File s = files[i];
            // Subfolders are skipped, not searched.
            if (s.isFile()) {
                // check to see if the file is an audio file
                if (s.getName().toLowerCase().endsWith(".mp3") ||
                        s.getName().toLowerCase().endsWith(".wav") ||
                        s.getName().toLowerCase().endsWith(".webm")) {
                    // The extension is matched case-insensitively and then cut at the last dot, so
                    // "Track.MP3" becomes "Track" and "a.b.mp3" becomes "a.b".
                    String songName = s.getName().substring(0, (s.getName().toLowerCase().lastIndexOf(".")));
                    String songPath = s.getPath();
                    Song song = new Song(songName, "", "", songPath);
                    // Size in bytes, as given by File.length.
                    song.size = s.length();
                    Date lastModDate = new Date(s.lastModified());
                    // Month/day/year with 24-hour time, in the device's default time zone.
                    DateFormat formater = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    song.modifiedDate = formater.format(lastModDate);

                    songList.add(song);
                }
            }
        }
        return songList;
    }
    /**
     * position indexes the current, possibly filtered, songList and is passed to showDeleteDialog
     * together with the list view.
     */
    public void showSongMenu(final int position, final Song song) {
        // The switch below maps each choice by index, so the order of download_menu must be play,
        // delete, share, open folder.
        String[] LIST_MENU = getResources().getStringArray(R.array.download_menu);

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setItems(LIST_MENU, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                switch (which) {
                    case 0: {
                        playOffline(position, song);
                        break;
                    }

                    case 1: {
                        // The DeleteFile event is sent as soon as showDeleteDialog returns and
                        // does not depend on its outcome.
                        AppUtils.showDeleteDialog(LibraryActivity.this, listView, position, song.name, song.path);
                        try {
                            JSONObject data = new JSONObject();
                            data.put("songName", song.name);
                            data.put("Path", song.path);
                            tracker.sendEvent(
                                    "DeleteFile",
                                    data
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        AppUtils.shareFile(LibraryActivity.this, song.name, song.path);
                        // Sharing is reported twice: once through AppUtils.trackEvent and once
                        // through tracker.
                        AppUtils.trackEvent(LibraryActivity.this, "Share", "Song name", song.name, "Path", song.path);
                        try {
                            JSONObject data = new JSONObject();
                            data.put("songName", song.name);
                            data.put("Path", song.path);
                            tracker.sendEvent(
                                    "Share",
                                    data
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 3: {
                        try {
                            File file = new File(song.path);
                            // The Uri is the parent folder's plain path with no scheme. It is sent
                            // with the type "resource/folder" to whatever app claims it.
                            Uri selectedUri = Uri.parse(file.getParentFile().getPath());
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(selectedUri, "resource/folder");

                            // Checking for a matching activity first keeps startActivity from
                            // throwing when no app handles the intent.
                            if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
                                startActivity(intent);

                                try {
                                    JSONObject data = new JSONObject();
                                    tracker.sendEvent(
                                            "OpenFileInFolder",
                                            data
                                    );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // if you reach this place, it means there is no any file
                                // explorer app installed on your device
                                Toast.makeText(LibraryActivity.this, "There are not any explorer app installed on your device", Toast.LENGTH_LONG).show();
                            }
                            // If an exception skips this break, control still leaves the switch,
                            // because this is the last case.
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
        builder.create().show();
    }
    /**
     * The player container is shown, a fresh player is prepared from the file path, and then the
     * title and a PlayOffline event follow.
     */
    private void playOffline(int position, final Song song) {
        findViewById(R.id.media_containerLib).setVisibility(View.VISIBLE);
        preparePlayer(song.path);
        showSongTitle(song.name, song.path);
        try {
            JSONObject data = new JSONObject();
            data.put("songName", song.name);
            data.put("Path", song.path);
            tracker.sendEvent(
                    "PlayOffline",
                    data
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only allSongs is reloaded; songList and the adapter keep their old contents until
     * filterSongs runs again.
     */
    public void refreshSongs() {
        String filePath = Environment.getExternalStorageDirectory().toString() + "/" + AppUtils.getDownloadFolder(this);
        allSongs = loadSongs(filePath);

    }

    /**
     * Keeps the songs whose name contains searchText, ignoring case, so "rock" matches "Soft Rock
     * Mix". Blank text restores a full copy of allSongs. Any exception is caught and ignored,
     * which leaves the list unchanged.
     */
    public void filterSongs(String searchText) {
        try {
            // This returns early if the menu's search listener fires before onCreate has found the
            // list view.
            if (listView == null) {
                return;
            }
            if (searchText.trim().equals("")) {
                SongAdapter adapter = (SongAdapter) listView.getAdapter();
                songList = (ArrayList) allSongs.clone();
                adapter.clear();
                adapter.addAll(songList);
                adapter.notifyDataSetChanged();

                return;
            }
            SongAdapter adapter = (SongAdapter) listView.getAdapter();

            ArrayList originSongList = allSongs;
            songList = new ArrayList();

            for (int i = 0; i < originSongList.size(); i++) {
                Song song = (Song) originSongList.get(i);
                String s1 = song.name.toLowerCase();
                String s2 = searchText.toLowerCase();
                if (s1.contains(s2)) {
                    songList.add(song);
                }
            }
            adapter.clear();
            adapter.addAll(songList);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if (bannerAd != null) {
            bannerAd.b();
        }

        // player is never null here, since onCreate always calls initPlayer.
        player.release();
        super.onDestroy();
    }

    /**
     * Builds a new player with adaptive track selection and binds it to the player_viewLib view
     * from the layout. preparePlayer calls this each time it replaces the player.
     */
    void initPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(videoTrackSelectionFactory));

        playerView = new SimpleExoPlayerView(this);
        playerView = (SimpleExoPlayerView) findViewById(R.id.player_viewLib);
        // 100000 ms keeps the controls up for 100 seconds. Together with not hiding on touch, this
        // keeps them visible.
        playerView.setControllerShowTimeoutMs(100000);
        playerView.setControllerHideOnTouch(false);
        playerView.a();

        playerView.setUseController(true);

        playerView.requestFocus();
        // Bind the player to the view.
        playerView.setPlayer(player);

    }
    /**
     * Each call releases the current player and builds a new one, so only one song plays at a
     * time. linkPlay is a file path parsed without a scheme.
     */
    void preparePlayer(String linkPlay) {
        player.release();
        initPlayer();
        Uri mp4VideoUri = Uri.parse(linkPlay);
        // Measures bandwidth during playback.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Produces DataSource instances through which media data is loaded.

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter);
        // Produces Extractor instances for parsing the media data.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // This is the MediaSource representing the media to be played.
        ExtractorMediaSource videoSource = new ExtractorMediaSource(mp4VideoUri, dataSourceFactory, extractorsFactory, null, null);
        // Prepare the player with the source.

        player.prepare(videoSource);
        // Every callback here is empty, so playback errors and state changes are not acted on.
        player.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters format) {

            }
        });
        // Playback starts on its own as soon as the source is ready.
        player.setPlayWhenReady(true);

    }
    /**
     * Selecting the TextView is what lets a marquee-ellipsized title scroll.
     */
    void showSongTitle(String songName, String songId) {
        titleView = (TextView) findViewById(R.id.tvTitleSongLib);
        titleView.setText(songName);
        titleView.setSelected(true);
    }

}
