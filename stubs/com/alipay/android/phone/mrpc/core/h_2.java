// Stand-in for Alipay's RPC service factory (scrambled name): not served here, creates no service.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public Object a(Class<?> serviceClass, ab_2 config) {
        return null;
    }
}
