// Stand-in for a Play Billing ProductDetails (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

import java.util.ArrayList;

public class p {
    /** Product id. */
    public String c;
    /** Product type ("inapp" or "subs"). */
    public String d;
    /** Description. */
    public String e;
    /** Name. */
    public String f;
    /** Title. */
    public String g;
    /** Subscription offers (o_2), or null. */
    public ArrayList j;
    /** One-time offers (l_2), or null. */
    public ArrayList k;

    /** The one-time purchase offer, or null. */
    public l_2 a() {
        return null;
    }
}
