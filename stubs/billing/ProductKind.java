// Stand-in for in_app_purchase's product type.
package billing;

public enum ProductKind {
    INAPP,
    SUBS
}
