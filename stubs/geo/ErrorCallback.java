// Stand-in for geolocator's ErrorCallback.
package geo;

public interface ErrorCallback {
    void onError(int errorCode);
}
