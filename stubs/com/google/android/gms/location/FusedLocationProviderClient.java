// Stand-in for Play Services' FusedLocationProviderClient: removing location updates.
package com.google.android.gms.location;

public interface FusedLocationProviderClient {
    void removeLocationUpdates(Object locationCallback);
}
