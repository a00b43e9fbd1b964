// Stand-in for a Play Billing ProductDetails.OneTimePurchaseOfferDetails (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

public class l_2 {
    /** Formatted price. */
    public String a;
    /** Price in micros. */
    public long b;
    /** Currency code. */
    public String c;
}
