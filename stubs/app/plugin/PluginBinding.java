// Stand-in for the Flutter engine's plugin binding: the application context, the messenger that
// carries channel calls, and the platform view registry. The plugins read each under two names.
package app.plugin;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

import messaging.Messenger;

public final class PluginBinding {
    public final Context context;
    public final Context applicationContext;
    public final Messenger messenger;
    public final Messenger binaryMessenger;
    public final PlatformViewRegistry viewRegistry;

    public PluginBinding(Context context, Messenger messenger, PlatformViewRegistry viewRegistry) {
        this.context = context;
        this.applicationContext = context;
        this.messenger = messenger;
        this.binaryMessenger = messenger;
        this.viewRegistry = viewRegistry;
    }
}
