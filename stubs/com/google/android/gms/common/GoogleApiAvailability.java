// Stand-in for Google Play services' GoogleApiAvailability: answers that the services are not available.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    public static final GoogleApiAvailability instance = new GoogleApiAvailability();

    /** Status code: 0 would mean available; 1 (SERVICE_MISSING) is always answered here. */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 1;
    }
}
