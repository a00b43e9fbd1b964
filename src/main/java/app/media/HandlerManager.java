/*
 * Picks which platform handler to build and hands Android activity results to registered handlers.
 * createHandler returns a ServiceHandler only when Google Play services report success; every
 * other outcome, including a forced default, gives a DefaultHandler. onActivityResult walks the
 * listeners list in insertion order and stops at the first handler that claims the result.
 */
package app.media;

import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.common.GoogleApiAvailability;
import io.flutter.plugin.common.PluginRegistry;

public final class HandlerManager implements PluginRegistry.ActivityResultListener {
    public static HandlerManager instance;
    /**
     * Copy-on-write, so onActivityResult iterates over a snapshot and is not disturbed by adds or
     * removes during the loop; each element is cast to PlatformHandler, so any other type throws
     * ClassCastException there.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static PlatformHandler createHandler(Context context, boolean forceDefault, HandlerListener listener) {
        if (forceDefault) {
            return new DefaultHandler(context, listener);
        }
        // The availability check may be missing at runtime; fall back to the default handler then.
        boolean available;
        try {
            // Status 0 is ConnectionResult.SUCCESS; any other code, such as missing or outdated
            // services, selects the default handler.
            available = GoogleApiAvailability.instance.isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
        } catch (NoClassDefFoundError e) {
            available = false;
        }
        if (available) {
            return new ServiceHandler(context, listener);
        }
        return new DefaultHandler(context, listener);
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            if (((PlatformHandler) it.next()).handleResult(requestCode, resultCode)) {
                // True tells Flutter the result is consumed, and later handlers are not asked;
                // false means no handler claimed it.
                return true;
            }
        }
        return false;
    }
}
