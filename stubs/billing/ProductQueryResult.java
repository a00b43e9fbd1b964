// Stand-in for in_app_purchase's product query response message.
package billing;

import java.util.List;

public final class ProductQueryResult {
    public final BillingOutcome outcome;
    public final List products;
    public final List unavailable;

    public ProductQueryResult(BillingOutcome outcome, List products, List unavailable) {
        this.outcome = outcome;
        this.products = products;
        this.unavailable = unavailable;
    }
}
