// Stand-in for in_app_purchase's billing plugin state: only the members this project's code uses.
package billing;

import java.util.HashMap;

public class BillingBridge {
    /** Products by id. */
    public final HashMap productCache = new HashMap();
}
