// Stand-in for Play Billing's BillingResult (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

public class i {
    public int a;
    public String b = "";
}
