// Stand-in for Play Services' location feature constants: only the members this project's code reads.
package features;

public final class LocationFeatures {
    public static final String listenerUpdates = "location_updates_with_callback";

    private LocationFeatures() {
    }
}
