// Stand-in for the Flutter engine's activity-aware plugin interface (ActivityAware).
package app.activity;

public interface ActivityListener {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}
