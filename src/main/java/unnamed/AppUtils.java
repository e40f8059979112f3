/*
 * Static helpers used across the app: a persistent device id, network and VPN checks, the device's
 * time zone offset, sharing and deleting audio files, starting downloads, formatting sizes and
 * sending named events to Mixpanel. Downloads go through DownloadTask, which stores files under
 * the folder that getDownloadFolder returns, and each download is also reported through
 * trackEvent. The helpers keep no state of their own; ids and folder settings live in shared
 * preferences.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.widget.ListView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.alvonia.mp3musicdownloadfreeappv2.LibraryActivity;
import com.alvonia.mp3musicdownloadfreeappv2.R;

import java.io.File;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public class AppUtils {
	/**
	 * Returns the stored id. If none is stored, it uses the advertising id, with a second attempt
	 * only if the first left it empty or null, and falls back to a random "uuid_" value. The result is
	 * then stored.
	 */
	public static String getDeviceId(Context context) {
		String deviceId = "";

		// A failure while reading preferences leaves deviceId empty, which leads to a new id
		// below.
		try {
			SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
			deviceId = prefs.getString("device_id", "");
		} catch (Exception e) { e.printStackTrace();}

		try {
			if (deviceId.equals("")) {
				// A call that throws leaves deviceId unchanged, so the null-or-empty checks decide
				// whether to try again.
				try {deviceId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();} catch (Exception shitEx) {}
				if (deviceId == null || deviceId.equals(""))
					try {deviceId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();} catch (Exception shitEx) {}
				if (deviceId == null || deviceId.equals(""))
					deviceId = "uuid_" + UUID.randomUUID().toString();

				// The value is stored even when it is the random fallback, so later calls return
				// the same id.
				SharedPreferences prefs2 = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs2.edit();
				editor.putString("device_id", deviceId);
				editor.commit();
			}
			
		} catch (Exception e) {} 
		return deviceId;
	}

	/**
	 * True only when a network interface named "tun0" is up; any error while listing interfaces
	 * gives false.
	 */
	public static boolean isVpnActive() {
		List<String> interfaceNames = new ArrayList<String>();
		try {
			List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : networkInterfaces) {
				if (networkInterface.isUp())
					interfaceNames.add(networkInterface.getName());
			}
			return interfaceNames.contains("tun0");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The formatter uses its own default time zone, not the calendar's, so this yields the
	 * device's current offset: "+0530" becomes "+05:30" and "-0800" becomes "-08:00".
	 */
	public static String getTimezoneOffset() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
		SimpleDateFormat sdf = new SimpleDateFormat("Z");
		String timezone = sdf.format(calendar.getTime());
		timezone = timezone.substring(0, 3) + ":" + timezone.substring(3, 5);
		return timezone;
	}

	public static boolean isNetworkAvailable(final Context context) {
		final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		// False when there is no active network; true while it is connected or still connecting.
		return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	public static void shareFile(Context context, String fileName, String path) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("audio/mp3");
		share.putExtra(Intent.EXTRA_SUBJECT, "Music File : " + fileName);
		// The shared text is a string resource in which the word "strPackage" is replaced by this
		// app's package name.
		share.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.extra_text_share).replace("strPackage", context.getPackageName()));
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + path));
		context.startActivity(Intent.createChooser(share, "Share Sound File"));
	}

	public static void downloadSong(Context context, String songName, String url, boolean isVideo) {
		try {
			DownloadTask downloadTask = new DownloadTask(context, isVideo, url, songName);
			// isVideo is passed as the task's retry flag, which turns on manual redirect
			// resolution. The event is recorded before the task starts.
			AppUtils.trackEvent(context, "Download music", "Song name", songName, "Url", url);
			// The task reads its url and title from fields, so the null params are not used.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null); } 
			else { downloadTask.execute(); }
		} catch (Exception ex) {}
	}

	public static void showDeleteDialog(LibraryActivity activity, ListView lv, int position, String fileName, String fileUrl) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.delete_song);
		builder.setMessage(activity.getResources().getString(R.string.answer_delete_file) + " " + fileName);
		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int arg1) {
				// On confirmation the file is deleted, the row at position is removed from the
				// adapter's list and redrawn, and then the activity reloads its songs.
				File fileToDelete = new File(fileUrl);
				fileToDelete.delete();
				SongAdapter adapter = ((SongAdapter) lv.getAdapter());
				adapter.items.remove(position);
				adapter.notifyDataSetChanged();
				activity.refreshSongs();
			}
		});

		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		// Create the AlertDialog object and show it
		AlertDialog dialog = builder.create();
		// Hides the dialog's title bar; this has to happen before show.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
	}

	public static String getDownloadFolder(Context context) {
		// Returns the user's folder setting or the default resource, with any "/mnt/sdcard/"
		// removed, so the value is a path relative to external storage, as DownloadTask uses it.
		return PreferenceManager.getDefaultSharedPreferences(context).getString("prefPathDownloadFolder", context.getResources().getString(R.string.download_folder)).replaceAll("/mnt/sdcard/", "");
	}

	public static String formatFileSize(long size) {
		if (size <= 0)
			return "0";
		final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
		// digitGroups is the largest power of 1024 not above size: for 1536,
		// log10(1536)/log10(1024) is about 1.06, giving 1 and "1.5 kB"; 500 gives 0 and "500 B".
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}

	/**
	 * Each call starts a new thread. param1 and param2 are used as property names, with paramName1
	 * and paramName2 as their values, and an empty name leaves that property out; for downloads
	 * the property "Song name" holds the song's name.
	 */
	public static void trackEvent(final Context context, final String eventName, final String param1, final String paramName1, final String param2, final String paramName2) {
		new Thread(new Runnable() {
			public void run() {
				MixpanelAPI analytics = MixpanelAPI.getInstance(context, "YOUR_EVENT_TRACKER_TOKEN");
				try {
					JSONObject jsonObject = new JSONObject();
					if (!param1.equals(""))
						jsonObject.put(param1, paramName1);
					if (!param2.equals(""))
						jsonObject.put(param2, paramName2);
					analytics.track(eventName, jsonObject);
				} catch (Exception e) {
					e.printStackTrace();
					Log.e("", e.toString());
				}
			}
		}).start();
	}
}
