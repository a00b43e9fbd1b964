// Stand-in for in_app_purchase's unfetched product message.
package billing;

public final class UnavailableProduct {
    public final String productId;

    public UnavailableProduct(String productId) {
        this.productId = productId;
    }
}
