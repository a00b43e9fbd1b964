// Stand-in for the geolocator plugin's position callback.
package geolocation;

import android.location.Location;

public interface PositionCallback {
    void a(Location location);
}
