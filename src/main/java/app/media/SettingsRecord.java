/*
 * Immutable value holder keyed by productId: the constructor copies the id, title, description,
 * details object, three flags and a count into final fields without validation.
 */
package app.media;

public final class SettingsRecord {
    public final String description;
    public final com.android.billingclient.api.a_2 details;
    /**
     * Boxed, so it may be null, unlike the three primitive flags below.
     */
    public final Integer count;
    public final boolean isEnabled;
    public final boolean isHidden;
    public final boolean isTest;
    public final String productId;
    public final String title;

    public SettingsRecord(String productId, String title, String description, com.android.billingclient.api.a_2 details, boolean isTest, boolean isEnabled, boolean isHidden, Integer count) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.details = details;
        this.isTest = isTest;
        this.isEnabled = isEnabled;
        this.isHidden = isHidden;
        this.count = count;
    }
}
