// Stand-in for library helpers merged under a scrambled Glide name (in_app_purchase result converters).
package com.bumptech.glide;

public final class c_2 {
    /** Converts a Play Billing result to its pigeon form. */
    public static billing.BillingOutcome h(com.android.billingclient.api.i billingResult) {
        return new billing.BillingOutcome(billingResult.a, billingResult.b);
    }

    /** Converts a list of Play Billing records to their pigeon form; a null list becomes empty. */
    public static java.util.List i(java.util.List records) {
        return records == null ? java.util.Collections.emptyList() : new java.util.ArrayList(records);
    }
}
