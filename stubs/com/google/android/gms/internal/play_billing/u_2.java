// Stand-in for a Play Billing internal helper (scrambled name): billing is unavailable here.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public class u_2 {
    /** Billing is not served here: every result reads BILLING_UNAVAILABLE (3). */
    public static com.android.billingclient.api.i e(Intent intent, String tag) {
        com.android.billingclient.api.i result = new com.android.billingclient.api.i();
        result.a = 3;
        result.b = "Billing is unavailable";
        return result;
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
