// Stand-in for Google Play services' version constant (GOOGLE_PLAY_SERVICES_VERSION_CODE).
package availability;

public final class ServiceVersion {
    public static final int code = 12451000;

    private ServiceVersion() {
    }
}
