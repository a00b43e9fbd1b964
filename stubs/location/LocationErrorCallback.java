// Stand-in for geolocator's ErrorCallback.
package location;

public interface LocationErrorCallback {
    void onError(int errorCode);
}
