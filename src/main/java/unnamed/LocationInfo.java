/*
 * Keeps country, city and region in the "data_conf" preferences and, when no country is stored,
 * fills all three once from an IP geolocation lookup. getCity and getRegion only return the static
 * fields, so getCountry must run first to load fresh values. The three key parts are what
 * TripleDesCipher hashes into its key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alvonia.mp3musicdownloadfreeappv2.MainActivity;

import org.json.JSONObject;

public class LocationInfo {
    static MainActivity activity;
    /**
     * Concatenated in this order and hashed by TripleDesCipher; changing any part changes the key,
     * and stored or encrypted text can no longer be read.
     */
    public static String keyFirst = "YOUR_KEY_PART_1";
    public static String keySecond = "YOUR_KEY_PART_2";
    public static String keyThird = "YOUR_KEY_PART_3";
    static boolean fetchPending = true;
    public static String city = "";
    public static String region = "";

    public static void setActivity(MainActivity a){
        activity = a;
    }
    /**
     * Base64.DEFAULT wraps output at 76 characters and appends a newline; any failure returns "".
     */
    public static String encodeBase64(String text){
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * Reads preferences on every call; the network is used only when the stored country is empty,
     * so callers must be off the main thread.
     */
    public static String getCountry(){
        SharedPreferences settings = activity.getSharedPreferences("data_conf", Context.MODE_PRIVATE);
        String country = settings.getString("country", "");
        city = settings.getString("city","");
        region = settings.getString("region","");
        if ((country==null)||(country.equals(""))){
            JsonFetcher fetcher = new JsonFetcher();
            try {
                // Plain HTTP lookup; if a key is missing, getString throws after the earlier
                // fields were set, so, for example, country may be new while city keeps its stored
                // value.
                JSONObject json = fetcher.fetchJson("http://ip-api.com/json");
                country = json.getString("countryCode");
                city = json.getString("city");
                region = json.getString("region");
            }catch (Exception e){
                e.printStackTrace();
            }
            // Saved even after a failed lookup; country is then "" and the lookup is retried on
            // the next call. commit() writes synchronously.
            SharedPreferences.Editor editor = activity.getSharedPreferences("data_conf", Context.MODE_PRIVATE).edit();
            editor.putString("country", country);
            editor.putString("city", city);
            editor.putString("region", region);
            editor.commit();
            fetchPending=false;
        }
        return country;
    }
    public static String getRegion(){
        return region;
    }
    public static String getCity(){
        return city;
    }
    /**
     * Returns "" for input that is not valid Base64.
     */
    public static String decodeBase64(String text){
        try {
            byte[] data = Base64.decode(text, Base64.DEFAULT);
            return new String(data, "UTF-8");
        }catch (Exception e){
            return  "";
        }
    }
}
