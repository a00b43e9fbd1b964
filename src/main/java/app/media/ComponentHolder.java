/*
 * Holds the service handler, listener and context passed to its constructor as final fields,
 * beside two mutable fields (session, options) that callers fill in later.
 */
package app.media;

import android.content.Context;

public final class ComponentHolder {
    public final ServiceHandler factory;
    public final Context context;
    public final HandlerListener listener;
    /** The geolocator location client's state, merged into this class; unset here. */
    public geolocation.LocationSession session;
    /**
     * Public and mutable like session; nothing in this class reads or writes it.
     */
    public com.baseflow.geolocator.location.LocationOptions options;

    public ComponentHolder(ServiceHandler factory, HandlerListener listener, Context context) {
        this.factory = factory;
        this.listener = listener;
        this.context = context;
    }
}
