// Stand-in for geolocator's location-service listener interface (R8-merged into app.media): only the members this project's code uses.
package app.media;

public interface HandlerListener {
}
