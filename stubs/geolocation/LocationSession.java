// Stand-in for the geolocator plugin's fused location client state (merged into
// app.media.ComponentHolder): the callbacks a location result is handed to.
package geolocation;

import com.baseflow.geolocator.errors.ErrorCallback;
import com.baseflow.geolocator.location.PositionChangedCallback;
import com.google.android.gms.location.FusedLocationProviderClient;

public class LocationSession {
    public PositionChangedCallback positionCallback;
    public PositionChangedCallback locationListener;
    public FusedLocationProviderClient locationClient;
    public Object locationCallback;
    public ErrorCallback errorCallback;
}
