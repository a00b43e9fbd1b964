// Stand-in for Play Services' location registration request (scrambled name): only what this project's code needs.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import location.LocationListenerTransport;

public class zzee implements Parcelable {
    public final int operation;
    public final LocationListenerTransport oldTransport;
    public final LocationListenerTransport transport;
    public final Object pendingIntent;
    public final String tag;

    public zzee(int operation, LocationListenerTransport oldTransport, LocationListenerTransport transport, Object pendingIntent, String tag) {
        this.operation = operation;
        this.oldTransport = oldTransport;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here, where the Play services class parcels its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
