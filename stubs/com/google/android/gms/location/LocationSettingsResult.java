// Stand-in for Google Play services' LocationSettingsResult (type of LocationSettingsResponse.result, not named in the first commit).
package com.google.android.gms.location;

public class LocationSettingsResult {
    public LocationSettingsStates states;
}
