/*
 * Contract for fetching an advertising id string for a given context.
 */
package unnamed;

import android.content.Context;

interface AdIdProvider
{
    String fetchAdId(Context context);
}
