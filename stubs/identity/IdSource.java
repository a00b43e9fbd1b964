// Stand-in for the vendor OAID helper's device-id provider interface: the one call this project's code implements.
package identity;

import android.content.Context;

public interface IdSource {
    /** Returns the device's advertising id from a vendor service, or null when none answers. */
    String getDeviceIdentifier(Context context);
}
