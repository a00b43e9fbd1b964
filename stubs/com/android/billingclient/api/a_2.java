// Stand-in for a Play Billing class (scrambled name; product details): only the members this project's code uses.
package com.android.billingclient.api;

public class a_2 {
}
