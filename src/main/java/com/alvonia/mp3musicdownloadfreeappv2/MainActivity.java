/*
 * Runs the main screen: a search box, a result list, an audio player and several ad placements. A
 * submitted query shows the static loadingDialog and runs SearchTask with this activity as the
 * callback, and onSongsLoaded filters the results into searchResults and the adapter. Tapping a
 * result either plays its link at once through playUrl and showTitle, or starts a LinkFetchTask;
 * playHandler accepts a String[] of title and link and plays it. Static fields (instance,
 * adHandler, player, fbInterstitial, loadingDialog) let other classes reach this screen. While
 * loadingDialog is non-null, a new search is refused until dismissLoading or onSongsLoaded clears
 * it.
 */
package com.alvonia.mp3musicdownloadfreeappv2;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.interstitial.Interstitial;
import com.facebook.ads.AdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.i;
import com.facebook.ads.k;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.Util;
import unnamed.EventTracker;
import unnamed.TrackedEvent;
import unnamed.LinkFetchTask;
import unnamed.SongAdapter;
import unnamed.StartupTask;
import unnamed.Song;
import unnamed.SearchCallback;
import unnamed.SearchTask;
import unnamed.AppConfig;
import unnamed.LocationInfo;
import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.AnalyticsLogger;
import unnamed.ExoPlaybackException;
import unnamed.ExoPlayer;
import unnamed.ExoPlayerFactory;
import unnamed.PlaybackParameters;
import unnamed.SimpleExoPlayer;
import unnamed.Timeline;
import unnamed.DefaultExtractorsFactory;
import unnamed.ExtractorMediaSource;
import unnamed.TrackGroupArray;
import unnamed.AdaptiveTrackSelection;
import unnamed.DefaultTrackSelector;
import unnamed.TrackSelectionArray;
import unnamed.DefaultBandwidthMeter;
import unnamed.DefaultDataSourceFactory;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener, SearchCallback {
    /**
     * Both start empty and are filled only by the requestIds callback registered in onCreate, so
     * code reading them earlier sees empty strings.
     */
    public static String        registeredUser      = "";
    public static String        registrationId      = "";
    /**
     * Static, so LocationInfo.setActivity and the AppConfig constructor run once per process even
     * when the activity is recreated; AppConfig.setActivity still runs on every onCreate.
     */
    static                      boolean initialized = false;
    /**
     * Set in onCreate, so it refers to the most recently created MainActivity.
     */
    public static MainActivity  instance;
    /**
     * Created in initAdHandler; requestAdShow posts to it and needs onCreate to have run first.
     */
    public static Handler       adHandler;
    /**
     * Created by initPlayer and released in onDestroy.
     */
    public static SimpleExoPlayer player;

    private SimpleExoPlayerView playerView;
    private ExoPlayer.EventListener playerListener;
    private AdView              bannerAdView;
    private WebView             webView;
    public  SearchView          searchView;
    /**
     * The first back press only clears this flag; later presses go to AppConfig.showMoreThenExit.
     */
    boolean exitArmed = true;
    /**
     * Passed to requestPermissions and matched as the case label in onRequestPermissionsResult.
     */
    final   int permissionRequestCode = 20;
    boolean     permissionGranted     = false;
    private InterstitialAd     adMobInterstitial; //Main Interstitial
    /**
     * Static so adHandler and this ad's own listener in initFacebookAds can reach it.
     */
    public static i    fbInterstitial;
    private i          fbSecondInterstitial;
    private InterstitialAd libraryInterstitial;
    private SongAdapter resultsAdapter;
    private ListView resultsList;
    public  TextView titleText;
    TextView noResultText;
    ImageView      downloadButton;
    Interstitial appnextInterstitialOne;
    Interstitial appnextInterstitialTwo;


    //Play Handler
    public Handler  playHandler;
    Analytics analytics;

    ///////Search////
    private static ArrayList searchResults;

    //Delayed Handler
    public Handler delayedAdHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (AppConfig.showAppnextWelcome) {
                    appnextInterstitialOne.showAd();
                }
            } catch (Throwable th) {

            }

            return false;
        }
    });
    /**
     * On any message it starts a StartupTask and then asks AppConfig to show its update dialog;
     * the message content is ignored.
     */
    public Handler loadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            StartupTask st = new StartupTask(MainActivity.this);
            st.start();
            AppConfig.showUpdateDialog();


        }
    };
    /**
     * msg.obj must be a String URL; it is loaded into the hidden web view, and any other type
     * throws a ClassCastException here.
     */
    public Handler urlHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            String url = (String) msg.obj;
            webView.loadUrl(url);
            return false;
        }
    });


    /**
     * Shared progress dialog for searches and link fetches; non-null means one is in progress,
     * which onQueryTextSubmit uses to refuse overlapping searches.
     */
    public static ProgressDialog loadingDialog;

    /**
     * Builds playHandler, which expects msg.obj to be a String[] with the title at index 0 and the
     * link at index 1.
     */
    void initLinkHandler() {

        playHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    String[] url = (String[]) msg.obj;
                    String title = url[0];
                    String link  = url[1];
                    // Playback starts before the title and download button are updated, and the
                    // Play analytics event is sent last.
                    playUrl(link);
                    showTitle(title, link);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("title", title);
                        json.put("link", link);
                        analytics.sendEvent("Play", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    Log.e("handlerLoadLink", th.toString());
                } finally {
                    // Runs on success and failure alike, so the dialog shown by an item tap always
                    // closes.
                    dismissLoading();
                }

            }
        };
    }

    /**
     * Wrapped in try so a null or already-detached dialog is ignored. The field is cleared either
     * way, so a new search can start.
     */
    public static void dismissLoading() {
        try {
            loadingDialog.dismiss();
        } catch (Exception ex) {

        }
        loadingDialog = null;
    }

    ///////////Ad Handler
    void initAdHandler() {
        // Each message tries the three download ads in order: the Facebook one if
        // facebookDownloadEnabled, the second Appnext one if showAppnextDownload, then AdMob. They
        // share one try block, so a throw from an earlier ad skips the later ones.
        adHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (AppConfig.facebookDownloadEnabled)
                        fbInterstitial.c();
                    if (AppConfig.showAppnextDownload)
                        appnextInterstitialTwo.showAd();
                    showAdMobInterstitial();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        // The callback can arrive later, so registeredUser and registrationId may still be empty
        // while the rest of onCreate runs.
        AnalyticsLogger.requestIds(new AnalyticsLogger.RegistrationCallback() {
            @Override
            public void onIdsAvailable(String username, String id) {
                Log.e("debug", "User:" + username);
                if (id != null) {
                    Log.e("debug", "registrationId received");
                }
                registeredUser = username;
                registrationId = id;
            }
        });
        resultsList = (ListView) this.findViewById(R.id.lvList);
        noResultText = (TextView) this.findViewById(R.id.tvNoResult);
        TextView privacyLink = (TextView) this.findViewById(R.id.tvPrivacyLink);

        //Hide No Result message first
        noResultText.setVisibility(View.GONE);

        privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacyPolicy.html"));
                startActivity(privacyIntent);

            }
        });


        if (!initialized) {
            LocationInfo.setActivity(this);
            new AppConfig(this);
            initialized = true;
        }
        // Runs every time, so AppConfig always works with the current activity rather than the one
        // that first built it.
        AppConfig.setActivity(this);
        initResultsList();

        instance = this;


        // The runnable only sends an empty message to the same handler, so the welcome ad check
        // runs about 4000 ms after creation.
        delayedAdHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayedAdHandler.sendEmptyMessage(0);
            }
        }, 4000);

        analytics = new Analytics(this);
        AppUtils.trackEvent(this, "Start MainActivity", "", "", "", "");

        webView = (WebView) findViewById(R.id.webviewMain);
        webView.getSettings().setJavaScriptEnabled(true);
        // Follows every link inside the same web view instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return false;
            }
        });
        appnextInterstitialOne = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID_1");
        appnextInterstitialTwo = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID_2");

        // The handlers are created before the ads and the player, so a message or ad callback that
        // arrives early finds them set; initPlayer must run before any playUrl call.
        initLinkHandler();
        initAdHandler();
        initAdMob();
        initRewardedVideo();
        initFacebookAds();
        checkStoragePermission();
        initPlayer();
    }


    @Override
    public void onBackPressed() {
        if (exitArmed) {
            exitArmed = false;
        } else {
            AppConfig.showMoreThenExit();
        }
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (fbSecondInterstitial != null) {
            fbSecondInterstitial.b();
        }
        if (bannerAdView != null) {
            bannerAdView.b();
        }
        if (fbInterstitial != null) {
            fbInterstitial.b();
        }
        // The player goes with the screen; the next MainActivity makes its own.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    //////////////SearchView Code Start Here///////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        try {
            getMenuInflater().inflate(R.menu.menu, menu);
            // The search action view is fetched twice from the same menu item; the first reference
            // gets the searchable info, the second gets the hint and the query listener.
            SearchManager searchManager =
                    (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            SearchView searchItemView =
                    (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
            searchItemView.setSearchableInfo(
                    searchManager.getSearchableInfo(new ComponentName(this, MainActivity.class)));


            searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
            searchView.setQueryHint(this.getResources().getString(R.string.search_hint));
            SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
                // Returning true on each keystroke means typing alone starts nothing; only a
                // submit searches.
                public boolean onQueryTextChange(String newText) {
                    return true;
                }

                public boolean onQueryTextSubmit(String query) {
                    // Without a network connection, a toast is shown and the submit is reported as
                    // not handled.
                    if (!AppUtils.isNetworkAvailable(MainActivity.this)) {
                        Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // A search starts only when no loading dialog is active, so a second submit
                    // during a search or link fetch is ignored.
                    if (loadingDialog == null) {
                        searchSongs(query);
                        return true;
                    }
                    return false;
                }
            };
            searchView.setOnQueryTextListener(queryTextListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // If the library interstitial is ready, it is shown and a new one is requested, and its
        // onAdClosed opens LibraryActivity; otherwise the library opens at once. In both cases
        // playback is paused.
        if (id == R.id.mnuShowLibarary) {
            if (libraryInterstitial.isLoaded()) {
                libraryInterstitial.show();
                libraryInterstitial.loadAd(new AdRequest.Builder().build());

            } else {
                Intent lib = new Intent(this, LibraryActivity.class);
                startActivity(lib);
            }
            player.setPlayWhenReady(false);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;


                } else {

                    permissionGranted = false;
                    showPermissionDenied();
                }
                return;
            }
        }
    }

    void checkStoragePermission() {
        // Both branches show the same explanation dialog; the system permission prompt is only
        // reached through that dialog's OK button.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                showPermissionDialog();


            } else {
                showPermissionDialog();
            }
        }
    }

    void showPermissionDialog() {
        AlertDialog.Builder builder;
        // On API 21 and up the dialog uses the Material alert theme; older versions use the
        // default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Grant Permission")
                .setMessage("App need you allow Storage Permission to store file download \n Choise Allow on Next Dialog")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The user's answer comes back through onRequestPermissionsResult with
                        // code 20.
                        ActivityCompat.requestPermissions(MainActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                permissionRequestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })

                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();
    }

    void showPermissionDenied() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Notice")
                .setMessage("You have not Grant Permisstion for download files")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })

                .show();
    }

    /**
     * Builds the shared player with an adaptive track selector driven by a bandwidth meter, then
     * attaches it to the player view from the layout.
     */
    void initPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView = new SimpleExoPlayerView(this);
        playerView = (SimpleExoPlayerView) findViewById(R.id.player_view);

        // Set the ExoPlayer2 to the view.
        playerView.setControllerShowTimeoutMs(100000);
        playerView.setControllerHideOnTouch(false);
        playerView.a();
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setPlayer(player);
    }

    /**
     * A new data source and media source are built for each URL. The listener added by the last
     * call is removed before a new one is added, so listeners do not pile up on the shared player.
     */
    void playUrl(String url) {
        player.d();
        Uri uri = Uri.parse(url);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Each URL gets its own data source factory, whose user agent is built by
        // Util.getUserAgent from the given app name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter);
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), null, null);

        player.prepare(mediaSource);
        player.removeListener(playerListener);
        playerListener = new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }
        };
        player.addListener(playerListener);
        // Playback begins as soon as the new source is ready, with no separate start call.
        player.setPlayWhenReady(true);
    }

    /**
     * The views are looked up again on every call, and the download listener is replaced each
     * time, so the button always downloads the song whose title is shown.
     */
    void showTitle(String title, String link) {
        downloadButton = (ImageView) findViewById(R.id.ivDownload2);
        titleText = (TextView) findViewById(R.id.tvTitleSong);
        titleText.setText(title);
        // Selecting the TextView lets a marquee-ellipsized title scroll, if the layout sets one.
        titleText.setSelected(true);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.downloadSong(MainActivity.this, title, link, false);
            }
        });
    }


    /**
     * Needs initAdHandler to have run, because adHandler stays null until MainActivity's onCreate.
     */
    public static void requestAdShow() {
        adHandler.sendEmptyMessage(0);
    }

    private void showAdMobInterstitial() {
        // Shows the ad only when the remote flag allows it and an ad has finished loading;
        // otherwise nothing happens.
        if (AppConfig.admobDownloadEnabled) {
            if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }

        }
    }

    void initAdMob() {
        // The download interstitial is requested at start-up and requested again after each close,
        // so one is usually ready for the next requestAdShow.
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_DOWNLOAD_INTERSTITIAL_ID");
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                adMobInterstitial.loadAd(new AdRequest.Builder().build());
            }

        });
        // Closing the library interstitial is what opens LibraryActivity after
        // onOptionsItemSelected shows the ad.
        libraryInterstitial = new InterstitialAd(MainActivity.this);
        libraryInterstitial.setAdUnitId("YOUR_ADMOB_LIBRARY_INTERSTITIAL_ID");
        libraryInterstitial.loadAd(new AdRequest.Builder().build());
        libraryInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Not need
            }

            @Override
            public void onAdClosed() {
                Intent libIntent = new Intent(MainActivity.this, LibraryActivity.class);
                MainActivity.this.startActivity(libIntent);
            }
        });
    }


    /**
     * Sets up two Facebook interstitials and a banner. The first one's listener calls
     * fbInterstitial.a() again in its e callback. The second one's listener calls c() in its a
     * callback only when AppConfig.facebookWelcomeEnabled is set. The banner is always added to
     * banner_container, but a() is called on it only when facebookBannerEnabled is set.
     */
    public void initFacebookAds() {
        fbInterstitial = new i(this, "YOUR_FB_DOWNLOAD_PLACEMENT_ID");
        fbInterstitial.a();
        fbInterstitial.a(new k() {
            @Override
            public void a(Ad arg0, AdError arg1) {

            }

            @Override
            public void c(Ad arg0) {


            }

            @Override
            public void e(Ad arg0) {
                MainActivity.fbInterstitial.a();

            }

            @Override
            public void d(Ad arg0) {


            }

            @Override
            public void b(Ad arg0) {

            }

            @Override
            public void a(Ad arg0) {


            }
        });
        //2nd interstitial for Welcome
        fbSecondInterstitial = new i(this, "YOUR_FB_WELCOME_PLACEMENT_ID");
        fbSecondInterstitial.a(new k() {
            @Override
            public void a(Ad arg0, AdError arg1) {

            }

            @Override
            public void c(Ad arg0) {


            }

            @Override
            public void e(Ad arg0) {


            }

            @Override
            public void d(Ad arg0) {


            }

            @Override
            public void b(Ad arg0) {

            }

            @Override
            public void a(Ad arg0) {
                if (AppConfig.facebookWelcomeEnabled) {
                    fbSecondInterstitial.c();
                }


            }
        });
        fbSecondInterstitial.a();
        bannerAdView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.c);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        if (AppConfig.facebookBannerEnabled) {
            bannerAdView.a();
        }
    }

    ///////////Search Results List

    private void initResultsList() {
        // The existing static list is reused, so results from an earlier instance remain in the
        // adapter.
        if (searchResults == null) {
            searchResults = new ArrayList();
        }
        resultsAdapter = new SongAdapter(this, R.layout.list_view_search_song_item, searchResults);
        resultsList.setAdapter(this.resultsAdapter);
        resultsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position indexes searchResults directly, which matches the adapter
                // because onSongsLoaded fills both lists with the same songs in the same order.
                Song song = (Song) searchResults.get(position);
                LinearLayout mediaContainer = (LinearLayout) MainActivity.this.findViewById(R.id.media_container);
                mediaContainer.setVisibility(View.VISIBLE);
                // Songs of type "Y" that need a link fetch go through LinkFetchTask behind a
                // blocking dialog; all others play their stored link at once. song.type must be
                // non-null here.
                if (song.type.equals("Y") && song.needsLinkFetch()) {
                    loadingDialog = new ProgressDialog(MainActivity.this);
                    loadingDialog.setMessage("Loading...");
                    loadingDialog.setIndeterminate(false);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                    LinkFetchTask task = new LinkFetchTask();
                    // The activity reference is a static field on LinkFetchTask, shared by all its
                    // tasks, and is set before the task starts.
                    LinkFetchTask.activity = MainActivity.this;
                    task.song = song;
                    task.title = song.getTitle();
                    // On API 11 and up the task runs on the thread pool so it does not wait behind
                    // other AsyncTasks; older versions use plain execute.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String[]) null);
                    } else {
                        task.execute(new String[0]);
                    }
                } else {
                    String link = song.getLink();
                    playUrl(link);
                    showTitle(song.getTitle(), link);
                }
            }
        });
    }

    public void searchSongs(String query) {
        // The dialog is assigned before SearchTask starts, so onQueryTextSubmit blocks overlapping
        // searches until onSongsLoaded clears it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Search songs...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // This activity is passed as both context and SearchCallback, so the results return
        // through onSongsLoaded.
        SearchTask.search(this, this, query);
        AppUtils.trackEvent(this, "Search", "Keyword", query, "", "");
        try {
            JSONObject json = new JSONObject();
            json.put("keyword", query);
            analytics.sendEvent("Search", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().log(new TrackedEvent("Search").putAttribute("keyword", query));
    }

    @Override
    public void onSongsLoaded(List<Song> results) {
        // Type "1" songs are always kept. Any other type is dropped when getLink returns null. The
        // no-result message follows the kept count, so it shows when every item is filtered out.
        searchResults = new ArrayList<>();
        // For example, a type "1" song with a null link is kept, a type "Y" song with a null link
        // is dropped, and a type "Y" song with a link is kept, giving two rows. A null results
        // list gives zero rows and shows the no-result message.
        if (results != null) {
            for (Song song : results) {
                if (!song.type.equals("1")) {
                    String dl = song.getLink();
                    if (dl == null) {
                        continue;
                    }
                    searchResults.add(song);
                } else {
                    searchResults.add(song);
                }
            }
        }
        if (searchResults.size() == 0) {
            noResultText.setVisibility(View.VISIBLE);
        } else {
            noResultText.setVisibility(View.GONE);
        }
        // The adapter's own list is cleared and refilled rather than replaced, so the adapter
        // keeps its list reference while the static field points to the new list.
        resultsAdapter.items.clear();
        resultsAdapter.items.addAll(searchResults);
        resultsAdapter.notifyDataSetChanged();
        // Dismissing is skipped while finishing, to avoid a window that is going away; the static
        // field is cleared either way, so a later search can start.
        if (!this.isFinishing() && loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
    ///////////SearchView Code End Here


    ///////////////Rewarded Video AD
    private void initRewardedVideo() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
