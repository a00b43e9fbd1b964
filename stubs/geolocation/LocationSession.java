// Stand-in for the geolocator plugin's fused location client state (merged into
// app.media.ComponentHolder): the callbacks a location result is handed to.
package geolocation;

import com.baseflow.geolocator.errors.ErrorCallback;

public class LocationSession {
    public PositionCallback positionCallback;
    public PositionCallback locationListener;
    public UpdatesClient locationClient;
    public Object locationCallback;
    public ErrorCallback errorCallback;
}
