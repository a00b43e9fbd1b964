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
     * the platform view registry, which the plugins read as fields (getApplicationContext(),
     * getBinaryMessenger() and getPlatformViewRegistry() in the real binding).
     */
    final class FlutterPluginBinding {
        public final Context applicationContext;
        public final Messenger binaryMessenger;
        public final PlatformViewRegistry platformViewRegistry;

        public FlutterPluginBinding(Context applicationContext, Messenger binaryMessenger, PlatformViewRegistry platformViewRegistry) {
            this.applicationContext = applicationContext;
            this.binaryMessenger = binaryMessenger;
            this.platformViewRegistry = platformViewRegistry;
        }
    }
}
