// Stand-in for a Play Billing ProductDetails.SubscriptionOfferDetails (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

import java.util.ArrayList;

public class o_2 {
    /** Base plan id. */
    public String a;
    /** Offer id, or null. */
    public String b;
    /** Offer token. */
    public String c;
    /** Pricing phases. */
    public n_2 d;
    /** Offer tags. */
    public ArrayList e;
    /** Installment plan, or null. */
    public androidx.media3.common.l0_2 f;
}
