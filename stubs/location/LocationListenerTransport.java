// Stand-in for Play Services' location listener transport: only the members this project's code uses.
package location;

import listeners.ListenerRegistration;

public class LocationListenerTransport {
    public ListenerRegistration registration;

    public LocationListenerTransport(ListenerRegistration registration) {
        this.registration = registration;
    }
}
