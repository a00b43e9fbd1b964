// Stand-in for Google Play services' GoogleApiAvailability: answers that the services are not available.
package availability;

import android.content.Context;

public class ServiceAvailability {
    public static final ServiceAvailability instance = new ServiceAvailability();

    /** Status code: 0 would mean available; 1 (SERVICE_MISSING) is always answered here. */
    public int checkStatus(Context context, int minVersion) {
        return 1;
    }
}
