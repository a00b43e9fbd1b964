// Stand-in for Play Services' location update request (scrambled name): only what this project's code needs.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import location.ListenerCallback;
import location.LocationListenerTransport;

/**
 * Holds one location-update operation with its request, listener and tag; writeToParcel writes
 * nothing here, unlike Play Services' parcelable.
 */
public class zzei implements Parcelable {
    public final int operation;
    public final zzeg request;
    public final Object locationListener;
    public final LocationListenerTransport transport;
    public final Object pendingIntent;
    public final ListenerCallback callback;
    public final String tag;

    public zzei(int operation, zzeg request, Object locationListener, LocationListenerTransport transport, Object pendingIntent,
            ListenerCallback callback, String tag) {
        this.operation = operation;
        this.request = request;
        this.locationListener = locationListener;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
