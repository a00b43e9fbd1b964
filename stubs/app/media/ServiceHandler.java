// Stand-in for geolocator's FusedLocationClient (Play-services location, R8-merged into app.media): a client that does nothing, as nothing here starts it.
package app.media;

import android.content.Context;

public class ServiceHandler extends DefaultHandler {
    public ServiceHandler(Context context, HandlerListener listener) {
        super(context, listener);
    }
}
