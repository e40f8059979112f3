/*
 * Wraps permission checks, permission requests and color lookups so callers work on platform
 * versions both before and after runtime permissions. Requests go through PermissionRequester,
 * which calls MarshmallowPermissions only on API 23 and above. That class tells the activity the
 * request code when it implements PermissionCallback, then asks the system.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class PermissionCompat {
	static class PermissionChecker {

		static int checkSelfPermission(Context context, String permission) {
			try {
				// Checks against this process's own pid and uid; any throwable is logged and
				// treated as PERMISSION_DENIED.
				return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
			} catch (Throwable t) {
				Log.e("OneSignal", "checkSelfPermission failed, returning PERMISSION_DENIED");
				return PackageManager.PERMISSION_DENIED;
			}
		}

		static int getColorCompat(Context context, int resId) {
			// Above LOLLIPOP_MR1, that is API 23 and up, Context.getColor is used; older versions
			// use the Resources call.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
				return context.getColor(resId);
			else
				return context.getResources().getColor(resId);
		}
	}


	interface PermissionCallback {
		public void onPermissionRequest(int requestCode);
	}


	public static class PermissionRequester {

		public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
			// Below API 23 permissions are granted at install, and there is nothing to request.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				MarshmallowPermissions.requestPermissions(activity, permissions, requestCode);
		}

	}


	@TargetApi(Build.VERSION_CODES.M)
	static class MarshmallowPermissions {

		static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
			// The callback runs before the system request, so the activity learns the request code
			// first; the outcome arrives later through the activity's onRequestPermissionsResult.
			if (activity instanceof PermissionCallback)
				((PermissionCallback) activity).onPermissionRequest(requestCode);
			activity.requestPermissions(permissions, requestCode);
		}
	}
}
