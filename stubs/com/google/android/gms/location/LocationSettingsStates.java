// Stand-in for Google Play services' LocationSettingsStates: only the fields this project's code reads.
package com.google.android.gms.location;

public class LocationSettingsStates {
    /** GPS usable. */
    public boolean a;
    /** Network location usable. */
    public boolean b;
}
