// Stand-in for Play Services' location request wrapper (scrambled name): only what this project's code needs.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Holds a location request and its options as fields; writeToParcel writes nothing here, unlike
 * Play Services' parcelable, which writes its fields.
 */
public class zzeg implements Parcelable {
    public final LocationRequest request;
    public final List<Object> clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final boolean bypass;
    public final long maxUpdateAgeMillis;

    public zzeg(LocationRequest request, List<Object> clients, boolean hideFromAppOps, boolean forceCoarseLocation,
            boolean exemptFromBackgroundThrottle, boolean bypass, long maxUpdateAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.bypass = bypass;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
