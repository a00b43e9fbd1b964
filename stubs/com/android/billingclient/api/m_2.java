// Stand-in for a Play Billing ProductDetails.PricingPhase (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

public class m_2 {
    /** Formatted price. */
    public String a;
    /** Price in micros. */
    public long b;
    /** Currency code. */
    public String c;
    /** Billing period. */
    public String d;
    /** Billing cycle count. */
    public int e;
    /** Recurrence mode. */
    public int f;
}
