// Stand-in for a geolocator callback interface (location-settings result, R8-merged): only the members this project's code uses.
package responses;

public interface ResponseCallback {
}
