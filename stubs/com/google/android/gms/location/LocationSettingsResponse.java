// Stand-in for Google Play services' LocationSettingsResponse: only the members this project's code reads.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    public LocationSettingsResult result;
}
