// Stand-in for a Play Billing UnfetchedProduct (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

public class r_2 {
    /** Product id. */
    public String b;
}
