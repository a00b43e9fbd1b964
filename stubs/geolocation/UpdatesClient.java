// Stand-in for Play Services' fused location provider client: removing location updates.
package geolocation;

public interface UpdatesClient {
    void d(Object locationCallback);
}
