// Stand-in for Play Services' RemoteCall (a two-argument call on the client and its task source): only the members this project's code calls.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object first, Object second);
}
