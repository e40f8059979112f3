/*
 * Queues a file download with the system download manager on a background thread, after optionally
 * following HTTP redirects by hand to reach the final address. The constructor fixes the url,
 * title and redirect flag. enqueueDownload first calls MainActivity.requestAdShow, then resolves
 * the url when the flag is set, then builds the request with a destination under the configured
 * download folder. The Boolean result goes to handleResult, which does nothing further with it.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import com.alvonia.mp3musicdownloadfreeappv2.MainActivity;

import java.io.File;
import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpContext;

/**
 * Hands one file to the system DownloadManager, optionally resolving redirects by hand first. It
 * reports false when the file could not be enqueued.
 */
class DownloadTask extends AsyncTask<String, Void,Boolean> {
	Context context ;
	private String url="";
	/**
	 * Each task keeps its own flag, set when it is made.
	 */
	public boolean retry = false;
	 String title="";
	 @Override
	protected Boolean doInBackground(String[] params) {
		return	enqueueDownload(params);
	}

	    @Override
	protected void onPostExecute(Boolean result) {
	    	handleResult(result);
	    }
	    
	    public DownloadTask (Context mContext, boolean isRetry, String url, String title)
	    {
	    	context = mContext;
	    	retry= isRetry;
	    	this.url =url;
	    	this.title= title;
	    }
	    
	  
	    /**
	     * The varargs are ignored; the url and title come from fields.
	     */
	    protected Boolean enqueueDownload(String... urls) {
	    	MainActivity.requestAdShow();
	    	String url= this.url;
	    	
	    	
	    	
	    	if(retry)
	    	{
	    	// Follows at most four hops and stops at the first failure, which includes reaching a
	    	// non-redirect response. For A to B to C where C answers 200, the first two calls give
	    	// B and then C, the third throws, and C is used.
	    	for(int i =0; i< 4; i++)
	    		try{
	    			url = resolveRedirect(url);
	    		}catch(Exception ex)
	    		{
	    			ex.printStackTrace();
	    			break;
	    		}
	    	}
	    	
	    	
	    	
	    	
	    	try
	    	{
	    	// On older platforms nothing is queued, yet true is still returned.
	    	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
	    	{
	    	    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
	    	    Uri Download_Uri = Uri.parse(url);

	    	    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

	    	    File fileDir = new File(Environment.getExternalStorageDirectory() + "/" + AppUtils.getDownloadFolder(context));
	    	    
	    	    // mkdir creates only the last path segment, so its parent must already exist.
	    	    if(!fileDir.exists())
	    	    	fileDir.mkdir();
	    	  String extension=".mp3";
	    	    // Urls containing "back?id" are saved as .webm, all others as .mp3.
	    	    if(url.contains("back?id"))
	    	    	extension=".webm";
	    	    // Wi-Fi and mobile data are allowed but roaming is not; the file goes to the
	    	    // public external directory named by the download folder, as title plus extension.
	    	    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
	    	            .setAllowedOverRoaming(false).setTitle(title).setDescription(title)
	    	            .setDestinationInExternalPublicDir(AppUtils.getDownloadFolder(context), title+extension);

	    	    downloadManager.enqueue(request);
	    	}
	    	}
	    	catch(Exception ex){ex.printStackTrace(); return false;}
			return true;
	    }
	    
	    /**
	     * Makes one GET with automatic redirects turned off, so the 301 or 302 response itself is
	     * seen, and returns the last Location header, or null if there is none. Any other status,
	     * including 200, 303 or 307, throws IOException carrying the status line.
	     */
	    public static String resolveRedirect(String url) throws ClientProtocolException, IOException {
			
	    	url = url.replace(" ", "%20");
	    	BasicHttpParams params = new BasicHttpParams();
			HttpClientParams.setRedirecting(params, false);
			DefaultHttpClient client = new DefaultHttpClient(params);
			HttpResponse response = client.execute(new HttpGet(url), new BasicHttpContext());
			// The status and headers are already read, so the connection can close before they are used.
			client.getConnectionManager().shutdown();
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_MOVED_TEMPORARILY || response.getStatusLine().getStatusCode() == HttpStatus.SC_MOVED_PERMANENTLY) {
				Header[] headers = response.getHeaders("Location");
				url = headers.length > 0 ? headers[headers.length - 1].getValue() : null;
					return url;
			} else {
				throw new IOException(response.getStatusLine() + "");
			}
		}
	    
	    protected void handleResult(Boolean result)
		{
	    	// AsyncTask's own onPostExecute is empty, so the result has no effect.
	    	super.onPostExecute(result);
		}



	    @Override
	    protected void onPreExecute() {
	    	super.onPreExecute();
	    }

	}
