// Stand-in for Kotlin runtime helpers merged under a scrambled Glide name (io streams; in_app_purchase result converters).
package com.bumptech.glide;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c_2 {
    /** Copies in to out to the end of in; returns the number of bytes copied. */
    public static long f(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
            copied += n;
        }
        return copied;
    }

    /** Converts a Play Billing result to its pigeon form. */
    public static billing.BillingOutcome h(com.android.billingclient.api.i billingResult) {
        return new billing.BillingOutcome(billingResult.a, billingResult.b);
    }

    /** Converts a list of Play Billing records to their pigeon form; a null list becomes empty. */
    public static java.util.List i(java.util.List records) {
        return records == null ? java.util.Collections.emptyList() : new java.util.ArrayList(records);
    }
}
