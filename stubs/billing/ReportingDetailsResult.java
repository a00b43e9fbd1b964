// Stand-in for in_app_purchase's pigeon PlatformAlternativeBillingOnlyReportingDetailsResponse.
package billing;

public class ReportingDetailsResult {
    public final BillingOutcome billingResult;
    public final String externalTransactionToken;

    public ReportingDetailsResult(BillingOutcome billingResult, String externalTransactionToken) {
        this.billingResult = billingResult;
        this.externalTransactionToken = externalTransactionToken;
    }
}
