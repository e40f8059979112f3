/*
 * Fetches a URL and parses its body as one JSONObject, returning null when the request or the
 * parse fails. fetchJson uses the Apache HTTP client, and fetchJsonSecure uses URLConnection after
 * installing process-wide TLS defaults. Both escape spaces as %20 and stage results in static
 * fields that every instance and thread shares.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {

    static InputStream is = null;
    static JSONObject json = null;
    static String jsonRaw = "";
    final String defaultValue;
    public JsonFetcher(){
        defaultValue = "";
    }

    public JSONObject fetchJson(String url){
        // Only spaces are escaped; callers must already have encoded every other character that
        // needs it.
        url = url.replace(" ","%20");


        jsonRaw = "";
        json = null;
        is = null;
        DefaultHttpClient httpClient = null;

        try {
            HttpParams httpParameters = new BasicHttpParams();
            HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(httpParameters, HTTP.UTF_8);
            // Only an 11-second connect timeout is set; no socket read timeout is configured here.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 11000);
            httpClient = new DefaultHttpClient(httpParameters);
            HttpGet httpGet = new HttpGet(url);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the request failed, is is still null, the reader constructor throws, and jsonRaw
        // stays "", so the parse below fails and null is returned.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    is, "UTF-8"), 8);
            StringBuilder builder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Line breaks are put back; they are only whitespace to the JSON parser.
                builder.append(line + "\n");
            }
            jsonRaw = builder.toString();
        } catch (Exception e) {
            Log.e("", "Error converting result " + e.toString());
        } finally {
            try { if (is != null) is.close(); } catch (Exception e) {}
            // The client is not reused, so its connection manager is shut down after every call.
            if (httpClient != null) httpClient.getConnectionManager().shutdown();
        }
        try {
            // A body that is a JSON array or not JSON at all throws here, leaving json null.
            json = new JSONObject(jsonRaw);
        } catch (JSONException e) {
            Log.e("", "Error parsing data " + e.toString());
        }
        return json;
    }
    public JSONObject fetchJsonSecure(String url){
        url = url.replace(" ","%20");
        jsonRaw = "";
        json = null;
        BufferedReader br = null;
        try {
            // Passing null managers gives the platform default key and trust managers; the
            // resulting factory and the verifier from HostVerifiers become the defaults for every
            // HttpsURLConnection in the process, not just this one.
            SSLContext sslContext=SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(HostVerifiers.createAdHostVerifier());

            URLConnection connection = null;

            String result= "";
            URL url2 = new URL(url);
            connection = url2.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // The TLS defaults apply only if the URL uses https; other schemes get their own
            // connection type.
            InputStream is = connection.getInputStream();

            InputStreamReader isr = new InputStreamReader(is,"UTF-8");
            br = new BufferedReader(isr);

            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators, unlike fetchJson; JSON can still be parsed
                // as long as no string value spans a line break.
                result+=line;
            }

            jsonRaw = result;
        } catch (Exception e) {
            Log.e("", "Error converting result " + e.toString());
        } finally {
            // Closing the reader also closes the stream beneath it.
            try { if (br != null) br.close(); } catch (Exception e) {}
        }
        try {
            json = new JSONObject(jsonRaw);
        } catch (JSONException e) {
            Log.e("", "Error parsing data " + e.toString());
        }
        return json;
    }

}
