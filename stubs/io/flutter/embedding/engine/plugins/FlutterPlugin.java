// Stand-in for Flutter's FlutterPlugin: the engine attaches and detaches it, handing in its FlutterPluginBinding.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

import messaging.Messenger;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * The plugin binding: the application context, the messenger that carries channel calls, and
     * the platform view registry. The plugins read each under two names.
     */
    final class FlutterPluginBinding {
        public final Context context;
        public final Context applicationContext;
        public final Messenger messenger;
        public final Messenger binaryMessenger;
        public final PlatformViewRegistry viewRegistry;

        public FlutterPluginBinding(Context context, Messenger messenger, PlatformViewRegistry viewRegistry) {
            this.context = context;
            this.applicationContext = context;
            this.messenger = messenger;
            this.binaryMessenger = messenger;
            this.viewRegistry = viewRegistry;
        }
    }
}
