/*
 * Loads the app's remote settings and exposes them as static flags and dialog texts. Constructing
 * AppConfig stores the activity and starts ConfigLoader on a worker thread. The loader first
 * applies the encrypted copy kept in preferences, then requests a fresh JSON config with device,
 * locale, location and version parameters. A non-empty reply replaces the shared config and is
 * encrypted and saved; otherwise the saved copy is reloaded, falling back to an empty object.
 * applyConfig copies its keys into the public static flags, and the activity's loadHandler is then
 * sent message 0.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alvonia.mp3musicdownloadfreeappv2.MainActivity;

import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {

    /**
     * Shared by every static method and by ConfigLoader; set by the constructor or setActivity and
     * used without a null check.
     */
    static MainActivity activity;
    /**
     * Empty until ConfigLoader replaces it with the fetched, stored or empty config; the dialog
     * methods read it, so before that their getString calls throw and nothing is shown.
     */
    static JSONObject config = new JSONObject();
    public static String message = "";
    /**
     * Set by applyConfig from the "usingY" key; SearchTask appends it to its request as 1 or 0.
     */
    public static boolean usingService = false;
    public static int cacheTimeout = 600;
    public static int retryDelay = 60;
    public static boolean moreShown;
    /**
     * Set from "enableSearch"; SearchTask forwards it as enableSearch=1 or enableSearch=0.
     */
    public static boolean searchEnabled = true;

    /**
     * These keep the defaults below until the config supplies the matching boolean keys read in
     * applyConfig.
     */
    public static boolean showAppnextWelcome = true;
    public static boolean showAppnextDownload = true;

    public static boolean admobWelcomeEnabled = true;
    public static boolean admobFileScreenEnabled = true;
    public static boolean admobDownloadEnabled = true;

    public static boolean facebookWelcomeEnabled = false;
    public static boolean facebookFilesEnabled = false;
    public static boolean facebookDownloadEnabled = false;
    public static boolean facebookBannerEnabled = true;

    /**
     * Each new AppConfig starts its own fetch. From API 11 the thread pool executor is named so
     * the loader runs in parallel with other AsyncTasks; the empty string argument is not read by
     * doInBackground.
     */
    public AppConfig(MainActivity activity){
        AppConfig.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            new ConfigLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,"");
        }else{
            new ConfigLoader().execute("");
        }
    }

    public static void setActivity(MainActivity a){
        activity = a;
    }

    public static boolean isUsingService(){
        return usingService;
    }
    /**
     * Builds a non-cancelable dialog whose title, text and button labels come from the more_*
     * keys; both buttons end by calling closeActivity. If any of these keys is missing, getString
     * throws before show(), the error is only logged, and the activity stays open.
     */
    public static void showMoreDialog(){
        try {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE:
                            try {
                                Intent myWebLink = new Intent(
                                        android.content.Intent.ACTION_VIEW,
                                        Uri.parse(config
                                                .getString("more_url")));
                                // If more_url is missing or nothing can handle it, the exception
                                // is swallowed and the activity still closes.
                                activity.startActivity(myWebLink);
                            } catch (Exception e1) {
                            }
                            activity.closeActivity();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            activity.closeActivity();
                            break;
                    }
                }
            };
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle(config.getString("more_title"));
            alert.setMessage(config.getString("more_text"))
                    .setPositiveButton(config.getString("more_ok"), listener)
                    .setNegativeButton(config.getString("more_cancel"),listener).setCancelable(false).show();
        }catch (Exception e1){
            Log.e("",e1.toString());
        }
    }
    public static void showMoreThenExit(){
        try {
            // optString yields "" for an absent key, so a config without more_app closes at once
            // instead of throwing.
            if (config.optString("more_app").equals("1")) {
                showMoreDialog();
            }else{
                activity.closeActivity();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The dialog appears only when request_update is "1"; a missing key throws and is caught, so
     * nothing is shown.
     */
    public static void showUpdateDialog(){
        try {
            if (config.getString("request_update").equals("1")){
                android.content.DialogInterface.OnClickListener listener = new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Every button except the negative one, here only the positive, opens
                        // request_update_url.
                        if (which!=DialogInterface.BUTTON_NEGATIVE) {
                            Intent browserIntent = null;
                            try {
                                browserIntent = new Intent(
                                        android.content.Intent.ACTION_VIEW,
                                        Uri.parse(config.getString("request_update_url")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (browserIntent != null) {
                                activity.startActivity(browserIntent);
                            }
                        }else{
                            try {
                                // The close button exits the process only when
                                // request_update_force_exit_app is "1"; otherwise the dialog is
                                // dismissed and the app carries on.
                                if (config.getString("request_update_force_exit_app").equals("1")){
                                    activity.finish();
                                    System.exit(0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                new AlertDialog.Builder(activity).setMessage(config.getString("request_update_text")).setPositiveButton(config.getString("request_update_text_update"), listener).setNegativeButton(config.getString("request_update_text_close"), listener).setCancelable(false).setTitle(config.getString("request_update_title")).show();
           }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Runs last in the loader; getCountry may do a network lookup when no country is stored, so
     * this has to stay off the main thread.
     */
    void reportDeviceInfo(){
        AnalyticsLogger.log("device_id",AppUtils.getDeviceId(activity));
        AnalyticsLogger.log("country",LocationInfo.getCountry());
        AnalyticsLogger.log("region",LocationInfo.getRegion());
        AnalyticsLogger.log("city",LocationInfo.getCity());
        AnalyticsLogger.log("language",Locale.getDefault().toString());

    }
    /**
     * Results are not returned through onPostExecute; doInBackground signals the activity through
     * loadHandler instead.
     */
    class ConfigLoader extends AsyncTask<String, Void, String>{

        String requestUrl = "";

        protected String doInBackground(final String... scriptLoc){
            // Applying the stored config first means the flags hold the last saved values even
            // when the fetch below fails or is slow.
            loadCachedConfig();
            JSONObject c = null;
            try {
                String country = LocationInfo.getCountry();
                // getCountry on the line above refreshes these static fields from preferences or
                // the lookup, so it has to be called first.
                String city = LocationInfo.city;
                String region = LocationInfo.region;
                String language = Locale.getDefault().toString();
                // A NameNotFoundException here skips to the catch with c still null, so the stored
                // config is used.
                int version =  AppConfig.activity.getPackageManager().getPackageInfo(AppConfig.activity.getPackageName(), 0).versionCode;
                String domain = "";
                // The base address is kept encrypted; decrypt returns "" on failure, and the fetch
                // below then fails and yields null.
                domain = TripleDesCipher.decrypt("yLPoefN9kVH4+8BO9EDkyOydKOACPVr1ZvHV3y8ectsaMe86FGT1eI4d71ERZ7a5zDQYFiAEJFie\n" +
                        "T7nqh/fmWYNKoCyU+KLPQLKtNP+pYNk=");
                try {
                    // Only city and region are URL-encoded; country and language go in as they
                    // are. If encoding fails, the raw values are used.
                    city = URLEncoder.encode(city, "utf-8");
                    region = URLEncoder.encode(region, "utf-8");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                String param2 = "";
                String timeZone = AppUtils.getTimezoneOffset();
                param2 += "&sdk_int=" + Build.VERSION.SDK_INT
                        + "&device=" + Build.DEVICE
                        + "&model=" + URLEncoder.encode(Build.MODEL, "utf-8")
                        + "&product=" + Build.PRODUCT;
                requestUrl = "device_id=" + AppUtils.getDeviceId(AppConfig.activity) + "&app=" + AppConfig.activity.getPackageName() + "&country=" + country + "&city=" + city + "&region=" + region + "&language=" + language  + "&version=" + version+"&timezone="+timeZone;
                // domain is prepended with no separator added, so whatever the decrypted string
                // ends with comes directly before device_id.
                requestUrl = domain + requestUrl+param2+"&OneSignalUserId="+MainActivity.registeredUser+"&OneSignalRegistrationId="+MainActivity.registrationId;
                // fetchJsonSecure returns null instead of throwing when reading or parsing fails,
                // so a failed fetch also ends up in the fallback branch.
                c = new JsonFetcher().fetchJsonSecure(requestUrl);
                config = c;
            }catch (Exception e){
                e.printStackTrace();
            } finally {
                // store a usable fetched config encrypted, otherwise fall back to the stored one
                try {
                    // Spaces are removed before comparing, so "{ }" also counts as empty and does
                    // not overwrite the stored copy.
                    if ((c == null) || (c.toString().replace(" ", "").equals("{}"))) {
                        String configString = TripleDesCipher.decrypt(PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getPackageName(), ""));
                        // When nothing usable can be decrypted, the empty object is used so
                        // applyConfig keeps every flag as it was.
                        if ((configString == null) || (configString.equals(""))){
                            configString = "{}";
                        }
                        config = new JSONObject(configString);
                        AppUtils.trackEvent(activity, "get config false", "", "", "", "");
                    } else {
                        // Saved under the package name, the same key loadCachedConfig and the
                        // branch above read; apply() writes in the background.
                        String s = TripleDesCipher.encrypt(c.toString());
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppConfig.activity).edit();
                        editor.putString(AppConfig.activity.getPackageName(), s);
                        editor.apply();
                        config = c;
                        AppUtils.trackEvent(activity, "get config success", "", "", "", "");
                    }
                }catch (Exception e){
                }
                // Runs whatever the fetch outcome, after config has settled; the handler message
                // then tells the activity that loading has finished.
                applyConfig(config);
                activity.loadHandler.sendEmptyMessage(0);
                reportDeviceInfo();
            }
            return null;
        }
        /**
         * usingY and enableSearch are compared with the string "1", and optString turns numbers
         * into text, so {"usingY":1,"enableSearch":0} sets usingService true and searchEnabled
         * false, while "true" gives false. The optBoolean keys accept JSON booleans or the strings
         * "true" and "false"; any other value keeps the current setting.
         */
        void applyConfig(JSONObject c) {
            try {
                // A key that is missing keeps its setting as it was, and the later keys still apply.
                String service = c.optString("usingY", usingService ? "1" : "0");
                if (service.equals("1")) {
                    usingService = true;
                } else {
                    usingService = false;
                }

                String sEnableSearch= c.optString("enableSearch", searchEnabled ? "1" : "0");
                if (sEnableSearch.equals("1")){
                    searchEnabled=true;
                } else{
                    searchEnabled=false;
                }

                try {
                    showAppnextWelcome = c.optBoolean("ShowAppnextWelcome", showAppnextWelcome);
                    showAppnextDownload = c.optBoolean("ShowAppnextDownload", showAppnextDownload);
                }catch (Exception e){}

                try {
                    admobWelcomeEnabled = c.optBoolean("enableAdmob_welcome", admobWelcomeEnabled);
                    admobFileScreenEnabled = c.optBoolean("enableAdmob_FileScreen", admobFileScreenEnabled);
                    admobDownloadEnabled = c.optBoolean("enableAdmob_download", admobDownloadEnabled);
                }catch (Exception e){}

                facebookWelcomeEnabled = c.optBoolean("enableFacebook_Welcome", facebookWelcomeEnabled);
                facebookFilesEnabled = c.optBoolean("enableFacebook_FilesScren", facebookFilesEnabled);
                facebookDownloadEnabled = c.optBoolean("enableFacebook_Download", facebookDownloadEnabled);
                facebookBannerEnabled = c.optBoolean("enableFacebook_Banner", facebookBannerEnabled);

            }catch (Exception e){}
        }

        /**
         * Reads the same preference key that doInBackground writes; when decryption yields ""
         * nothing is applied, and parse errors are ignored.
         */
        void loadCachedConfig(){
            try {
                String configString = TripleDesCipher.decrypt(PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getPackageName(), ""));
                if ((configString != null) && (!configString.equals(""))){
                    config = new JSONObject(configString);
                    applyConfig(config);
                }
            }catch (Exception e){
            }
        }

        @Override
        protected void onPreExecute() {
        }

    }

}
