// Stand-in for a scrambled library class merged from several callbacks (kind picks the branch): only the members this project's code uses.
package com.android.billingclient.api;

public class e_2 implements camerafutures.FutureCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Kind 26 (CameraX initialization callback): completes the completer in b with null. */
    @Override
    public void onSuccess(Object value) {
        if (this.a == 26) {
            ((futuresupport.FutureCompleter) this.b).set(null);
        }
    }

    /** Kind 26 (CameraX initialization callback): fails the completer in b. */
    @Override
    public void onFailure(Throwable error) {
        if (this.a == 26) {
            ((futuresupport.FutureCompleter) this.b).setException(error);
        }
    }
}
