/*
 * Looks up the Google advertising id and caches the last result in a static field shared by all
 * instances.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class GoogleAdIdProvider implements AdIdProvider
{
    private static String adId;

    @Override
    public String fetchAdId(Context context)
    {
        try
        {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);

            // When the user limits ad tracking, the marker "OptedOut" is returned and cached
            // instead of the id.
            if (info.isLimitAdTrackingEnabled())
                adId = "OptedOut";
            else
                adId = info.getId();

            return adId;
        } catch (Throwable error)
        {
            // On any failure null is returned, and the cache keeps what the last successful call
            // set.
            Logger.log(Logger.LogLevel.INFO, "Error getting Google Ad id: ", error);
        }

        return null;
    }

    static String getAdId() {
        return adId;
    }
}
