// Stand-in for in_app_purchase's subscription offer message.
package billing;

import java.util.List;

public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final List tags;
    public final List pricePhases;
    public final InstallmentInfo installment;

    public SubscriptionOffer(String basePlanId, String offerId, String offerToken, List tags, List pricePhases, InstallmentInfo installment) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.tags = tags;
        this.pricePhases = pricePhases;
        this.installment = installment;
    }
}
