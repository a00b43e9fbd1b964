// Stand-in for the geolocator plugin's location options (d: use MSL altitude).
package geolocation;

public class LocationOptions {
    public boolean d;
}
