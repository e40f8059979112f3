/*
 * Collects device details and a persistent user id, and sends JSON events to a remote endpoint as
 * HTTP GET requests. The constructor loads the stored id and starts DeviceInfoTask, which may
 * fetch the advertising id and then replaces the shared eventData object with device fields.
 * sendEvent attaches the caller's data under the key "eventData", turns the object into a string
 * at that moment, and hands it to a SendTrackingTask. That task waits for or fetches the id when
 * it is still empty before making the request. Both tasks read and write userId and the "userId"
 * preference from background threads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {
	String separator= ";";
	/**
	 * Used for preferences, package info, system services and the display, and held for this
	 * object's lifetime.
	 */
	Activity activity;
	String packageName="";
	/**
	 * Empty until found in the "userId" preference or fetched as the advertising id; both
	 * background tasks may overwrite it.
	 */
	String userId = "";
	public Analytics(Activity activity)
	{
		this.activity=activity;
		SharedPreferences prefs =activity.getSharedPreferences("userId", Context.MODE_PRIVATE);
		userId = prefs.getString("userId", "");
		// From Honeycomb on, plain execute runs tasks one at a time, so the thread-pool executor
		// keeps this task from waiting behind others; the string argument is not read.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
			new DeviceInfoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
		else
			new DeviceInfoTask().execute("");
	}
	
	/**
	 * Filled in by DeviceInfoTask on a background thread; until then events carry their own data
	 * alone. Every event reuses this one object, and each send takes a copy of it.
	 */
	JSONObject eventData=new JSONObject();
	public synchronized void sendEvent(String name, JSONObject data)
	{
		// The string is taken while the lock is held, so a later call that swaps the data cannot
		// change an event already queued.
		try {
			eventData.remove("eventData");
			eventData.put("eventData", data);
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
				new SendTrackingTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, eventData.toString());
			else
				new SendTrackingTask().execute(eventData.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	class DeviceInfoTask extends AsyncTask<String, Void, String>{


	    @Override
	    protected void onPreExecute() {

	    }

	    @Override
	    protected String doInBackground(String... params) {
	        return collectDeviceInfo(params);
	    }

	    /**
	     * Runs on a worker thread. Errors while fetching the id are ignored and leave userId
	     * empty; errors while gathering device details are logged and leave eventData as it was,
	     * so events then go out without device fields.
	     */
	    protected String collectDeviceInfo(String... urls) {

			try {
				if(userId==null||userId.equals(""))
				{
					// Fetched only when nothing is stored; commit writes synchronously, so a later
					// read of the preference finds the value.
					userId  = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
					SharedPreferences prefs =activity.getSharedPreferences("userId", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("userId", userId);
					editor.commit();
				}
			}
			catch(Exception ex)
			{}
	    	try
	    	{

		    	int versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		    	String versionName=activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		    	packageName = activity.getPackageName();
		        String manufacturer = Build.MANUFACTURER  ;

		        // Return the name of the consumer end product defined 
		        // by the manufacturer;
		        // Different versions of the same product have different names
		        // Example: "Galaxy Nexus"
		        String model = Build.MODEL;
		        
		        String brand = Build.BRAND;

		        // Get the version of the Android platform. 
		        String version = android.os.Build.VERSION.RELEASE;

		        TelephonyManager tManager 
		        = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

		        // Indicates the current device type 
		        // Constant Description 
		        // PHONE_TYPE_CDMA Device's radio is CDMA. 
		        // PHONE_TYPE_GSM Device's radio is GSM. 
		        // PHONE_TYPE_NONE Device is missing radio 
		        tManager.getPhoneType();
		      
		        // Return the alphabetic name of current registered operator
		        // Example: "Orange F"
		        String carrierName=tManager.getNetworkOperatorName();
		        

		        Display display = activity.getWindowManager().getDefaultDisplay();

		        // getSize fills the point with the display's width and height in pixels.
		        Point size = new Point();
		        display.getSize(size);
		        int width = size.x;
		        int height = size.y;
		        JSONObject data=new JSONObject();
		        data.put("os", "android");
		        data.put("osVersion", version);
		        data.put("versionCode", versionCode);
		        data.put("versionName", versionName);
		        data.put("manufacturer", manufacturer);
		        data.put("model", model);
		        data.put("brand", brand);
		        data.put("carrierName", carrierName);
		        data.put("screen_width", width);
		        data.put("screen_height", height);
		        // This is whatever the fetch above left, possibly still empty.
		        data.put("userId", userId);
		        // Replacing the reference drops any "eventData" entry held by the old object; the
		        // next sendEvent adds its own.
		        eventData = data;
	    	}
	    	catch(Exception ex)
	    	{
	    		Log.e("track", ex.toString());
	    	}

	        return "";
	    }
	}
	
	class SendTrackingTask  extends AsyncTask<String, Void, String>{


	    @Override
	    protected void onPreExecute() {

	    }

	    @Override
	    protected String doInBackground(String... params) {
	        return sendTrackingRequest(params);
	    }

	 
	    /**
	     * urls[0] is the serialized event. The response body is read and discarded, and the method
	     * returns an empty string whether the request succeeds or fails.
	     */
	    protected String sendTrackingRequest(String... urls) {
			if(userId==null||userId.equals(""))
			{
				// Waiting a second gives DeviceInfoTask a chance to store the advertising id
				// before the preference is read again; if it is still empty, this task fetches and
				// stores the id itself.
				try{Thread.sleep(1000);}catch(InterruptedException ex){ex.printStackTrace();}
				SharedPreferences prefs =activity.getSharedPreferences("userId", Context.MODE_PRIVATE);
				userId = prefs.getString("userId", "");
				if(userId.equals(""))
				{
					try
					{
						if(userId==null||userId.equals(""))
						{
							userId  = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
							SharedPreferences prefs2 =activity.getSharedPreferences("userId", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = prefs2.edit();
							editor.putString("userId", userId);
							editor.commit();
						}
					}
					catch(Exception shitEx)
					{}
				}
			}
			
	    	String URL = LocationInfo
					.decodeBase64("aHR0cHM6Ly9hbmFseXRpY3MubG92ZXNvdW5kLnNwYWNlOjE5MC9hbmFseXRpY3MvdHJhY2tpbmcuanNw");
			// The payload is the event as it was when sent, Base64-encoded and then URL-encoded
			// before it is appended; afterwards spaces in the URL are percent-escaped.
			BufferedReader reader = null;
			try
			{
				String data = LocationInfo.encodeBase64(urls[0]);
				URL = URL + "?data=" + URLEncoder.encode(data, "UTF-8");
				URL = URL.replace(" ", "%20");
				URLConnection connection = new URL(URL).openConnection();
				// Connecting and reading each time out after 10 seconds; a timeout lands in the
				// catch below.
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				InputStream response = connection.getInputStream();
				String html="";
				InputStreamReader responseReader = new InputStreamReader(response, "UTF-8");
				reader = new BufferedReader(responseReader);
				String line = "";
				while (true)
				{
					line = reader.readLine();
					if (line == null)
						break;
					html += line;
				}
				return ""; 
				
			} catch (Exception e)
			{
				e.printStackTrace();
			} finally
			{
				// The reader exists only if the connection returned a stream, hence the null
				// check.
				try{if(reader!=null)reader.close();}catch(Exception e){}
			}
			
			
			return "";
	    }
	}
}
