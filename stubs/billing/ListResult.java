// Stand-in for in_app_purchase's pigeon purchases response (billing result and a list of records).
package billing;

import java.util.List;

public class ListResult {
    public final BillingOutcome billingResult;
    public final List items;

    public ListResult(BillingOutcome billingResult, List items) {
        this.billingResult = billingResult;
        this.items = items;
    }
}
