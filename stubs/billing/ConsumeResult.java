// Stand-in for in_app_purchase's pigeon PlatformConsumeResult (billing result and purchase token).
package billing;

public class ConsumeResult {
    public final BillingOutcome billingResult;
    public final String purchaseToken;

    public ConsumeResult(BillingOutcome billingResult, String purchaseToken) {
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }
}
