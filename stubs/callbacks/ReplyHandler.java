// Stand-in for a geolocator callback interface (position / error callback, R8-merged): only the members this project's code uses.
package callbacks;

public interface ReplyHandler {
}
