// Stand-in for in_app_purchase's product details message.
package billing;

import java.util.List;

public final class ProductInfo {
    public final String title;
    public final String name;
    public final String productId;
    public final ProductKind productKind;
    public final String description;
    public final OneTimeOffer oneTimeOffer;
    public final List oneTimeOffers;
    public final List subscriptionOffers;

    public ProductInfo(String title, String name, String productId, ProductKind productKind, String description, OneTimeOffer oneTimeOffer, List oneTimeOffers, List subscriptionOffers) {
        this.title = title;
        this.name = name;
        this.productId = productId;
        this.productKind = productKind;
        this.description = description;
        this.oneTimeOffer = oneTimeOffer;
        this.oneTimeOffers = oneTimeOffers;
        this.subscriptionOffers = subscriptionOffers;
    }
}
