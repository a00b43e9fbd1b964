// Stand-in for in_app_purchase's pigeon PlatformProductType.
package billing;

public enum ProductType {
    INAPP,
    SUBS
}
