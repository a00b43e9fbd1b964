// Stand-in for in_app_purchase's pigeon PlatformUserChoiceProduct.
package billing;

public class UserChoiceProduct {
    public final String id;
    public final String offerToken;
    public final ProductType type;

    public UserChoiceProduct(String id, String offerToken, ProductType type) {
        this.id = id;
        this.offerToken = offerToken;
        this.type = type;
    }
}
