// Stand-in for Play Billing's UserChoiceDetails.Product (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

public class s_2 {
    /** Product id. */
    public String a;
    /** Product type ("inapp" or "subs"). */
    public String b;
    /** Offer token. */
    public String c;
}
