/*
 * Runs one song search on the thread pool. The query URL is built from an encrypted template, the
 * encoded keyword, AppConfig flags and location and device parameters. The reply must be a JSON
 * array, and each element becomes a Song. The list goes to the SearchCallback on the UI thread
 * unless cancelled is set; a bad element is skipped, while an overall failure delivers null.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchTask extends AsyncTask<Void, Void, Void> {

    /**
     * Checked before delivery; when true, the results are dropped.
     */
    boolean cancelled=false;
    String keyword;
    Context context;
    SearchCallback listener;
    List<Song> results;
    /**
     * Set in deliverResults even when cancelled, so callers can tell the task has ended.
     */
    public boolean finished;
    public SearchTask(Context context, SearchCallback listener, String keyword){
        this.keyword=keyword;
        this.context=context;
        this.results=new ArrayList<Song>();
        this.listener=listener;
    }
    /**
     * The thread pool executor used here requires API 11.
     */
    public static void search(Context context, SearchCallback listener, String keyword){
        new SearchTask(context, listener, keyword).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    protected Void doInBackground(Void... params) {
        BufferedReader br = null;
        try {
            String kw= URLEncoder.encode(keyword, "UTF-8");
            String url= TripleDesCipher.decrypt("yLPoefN9kVGnAmCveF9eUuADRMppv3KC58qujSwcy29TWymN3Ofht9ioXVAUFSCD+qtvC0k1OSMx\n" +
                    "DQHO5LmlhVBlsP2nKnImTZ+fw4TBgKUHgFE5tmqsJet/sWn6JVjudR4gV5xXYXU=");
            // The digit is appended directly to the end of the decrypted template, without a key
            // of its own.
            if (AppConfig.isUsingService()){
                url+="1";
            }else {
                url+="0";
            }
            if (AppConfig.searchEnabled){
                url+="&enableSearch=1";
            }else{
                url+="&enableSearch=0";
            }
            // Replaces every #keyword# with the encoded keyword, for example "hello world" becomes
            // "hello+world".
            url=url.replace("#keyword#",kw);
            url+="&app="+context.getPackageName();
            // getCountry also refreshes LocationInfo.region and city, so the next two lines read
            // current values; it may do a network lookup.
            url+="&country="+URLEncoder.encode(LocationInfo.getCountry(), "UTF-8");
            url+="&region="+URLEncoder.encode(LocationInfo.region, "UTF-8");
            url+="&city="+URLEncoder.encode(LocationInfo.getCity(), "UTF-8");
            // language and deviceId are appended without URL encoding.
            url+="&language="+Locale.getDefault().toString();
            url+="&deviceId="+AppUtils.getDeviceId(context);

            // Replaces the process-wide default socket factory, as JsonFetcher does, but leaves
            // the hostname verifier as it is.
            SSLContext sslContext=SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());



            URLConnection connection = null;



            String result= "";
            URL url2 = new URL(url);
            connection = url2.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream is = connection.getInputStream();

            InputStreamReader isr = new InputStreamReader(is,"UTF-8");
            br = new BufferedReader(isr);

            String line;
            while ((line = br.readLine()) != null) {
                result+=line;
            }

            // A reply whose top level is not an array throws here, so results becomes null.
            JSONArray arr=new JSONArray(result);
            for (int i=0;i<arr.length();i++){
                try {
                    // Every listed key must be present; a missing key or wrong type drops only
                    // this song. The stream link is written both to the field and through its
                    // setter.
                    Song s=new Song();
                    JSONObject o=arr.getJSONObject(i);
                    s.type=o.getString("videoType");
                    s.streamLink=o.getString("stream_link");
                    s.setName(o.getString("name"));
                    s.setArtistName(o.getString("artist_name"));
                    s.setStreamLink(o.getString("stream_link"));
                    s.setImageLink(o.getString("image_link"));
                    s.setDownloadable(o.getBoolean("downloadable"));
                    s.setLicence(o.getString("licence"));
                    s.setRedirect(o.getBoolean("redirect"));
                    results.add(s);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            // A failed search hands the listener null, not an empty or partial list.
            results = null;
        } finally {
            try { if (br != null) br.close(); } catch (Exception e) {}
        }
        return null;
    }
    /**
     * Called from onPostExecute on the UI thread; after a failure the listener receives null.
     */
    protected void deliverResults(Void v){
        finished=true;
        if (!cancelled){
            listener.onSongsLoaded(results);
            super.onPostExecute(v);
        }
    }
    protected void onPreExecute() {
        super.onPreExecute();
    }
    protected void onPostExecute(Void result) {
        deliverResults(result);
    }
}
