// Stand-in for Google Play services' LocationSettingsResponse: only the members this project's code reads.
package settings;

import com.google.android.gms.location.LocationSettingsResult;

public class SettingsResponse {
    public LocationSettingsResult result;
}
