// Stand-in for in_app_purchase's pricing phase message.
package billing;

public final class PricePhase {
    public final long cycleCount;
    public final RecurrenceMode recurrenceMode;
    public final long priceMicros;
    public final String period;
    public final String formattedPrice;
    public final String currencyCode;

    public PricePhase(long cycleCount, RecurrenceMode recurrenceMode, long priceMicros, String period, String formattedPrice, String currencyCode) {
        this.cycleCount = cycleCount;
        this.recurrenceMode = recurrenceMode;
        this.priceMicros = priceMicros;
        this.period = period;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
