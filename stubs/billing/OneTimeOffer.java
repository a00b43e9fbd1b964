// Stand-in for in_app_purchase's one-time offer message.
package billing;

public final class OneTimeOffer {
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;

    public OneTimeOffer(long priceMicros, String formattedPrice, String currencyCode) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
