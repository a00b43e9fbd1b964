/*
 * Contract for platform handlers that HandlerManager chains: handleResult returns true when it
 * consumes an activity result. The static isLocationEnabled reports whether the GPS or network
 * provider is on.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import callbacks.ReplyHandler;
import responses.ResponseCallback;

public interface PlatformHandler {
    boolean handleResult(int requestCode, int resultCode);

    void requestPermission(Activity activity, RequestOptions options, ResponseCallback callback);

    void query(ReplyHandler onSuccess, ReplyHandler onError);

    void stop();

    void setListener(io.flutter.plugin.editing.a_2 listener);

    static boolean isLocationEnabled(Context context) {
        // The raw strings equal Context.LOCATION_SERVICE and the GPS and network provider names;
        // either provider being enabled is enough, so a network-only setup counts as enabled.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean gpsEnabled = locationManager.isProviderEnabled("gps");
        boolean networkEnabled = locationManager.isProviderEnabled("network");
        return gpsEnabled || networkEnabled;
    }
}
