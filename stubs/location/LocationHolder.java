// Stand-in for Play Services' location client: not served here (no features, no service).
package location;

import java.util.HashMap;

public class LocationHolder {
    public final HashMap<Object, LocationListenerTransport> listenerTransports = new HashMap<>();

    public boolean hasFeature(String feature) {
        return false;
    }

    public LocationClient getService() {
        return null;
    }
}
