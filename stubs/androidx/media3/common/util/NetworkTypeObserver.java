// Stand-in for Media3's NetworkTypeObserver: the network type is unknown (0).
package androidx.media3.common.util;

import android.content.Context;

public final class NetworkTypeObserver {
    private static NetworkTypeObserver instance;

    private NetworkTypeObserver() {
    }

    public static synchronized NetworkTypeObserver getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkTypeObserver();
        }
        return instance;
    }

    /**
     * Always 0 (unknown) in this stub; Media3 reports the observed network type.
     */
    public int getNetworkType() {
        return 0;
    }
}
