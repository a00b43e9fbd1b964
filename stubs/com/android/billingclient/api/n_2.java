// Stand-in for a Play Billing ProductDetails.PricingPhases (scrambled name): only the members this project's code reads.
package com.android.billingclient.api;

import java.util.ArrayList;

public class n_2 {
    /** The phases (m_2). */
    public ArrayList a;
}
