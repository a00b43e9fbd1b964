// Stand-in for Media3's NetworkTypeObserver: the network type is unknown (0).
package mediautil;

import android.content.Context;

public final class NetworkMonitor {
    private static NetworkMonitor instance;

    private NetworkMonitor() {
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public int getNetworkType() {
        return 0;
    }
}
