// Stand-in for the Flutter engine: its messenger, its platform view registry and the plugins it
// has attached. Plugins that are activity-aware also get the activity while one is attached.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.y3_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.platform.PlatformViewRegistry;
import messaging.Messenger;

/**
 * Keeps plugins in the order they were added, calling onAttachedToEngine on each add and the
 * activity callbacks on attach and detach; destroy detaches the activity first, then each plugin
 * from the engine, and then forgets all of them.
 */
public final class FlutterEngine {
    public final Messenger messenger = new Messenger();
    public final PlatformViewRegistry viewRegistry = new PlatformViewRegistry();
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    public final FlutterPlugin.FlutterPluginBinding binding;
    public y3_2 activityBinding;

    public FlutterEngine(Context context) {
        this.binding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), messenger, viewRegistry);
    }

    public void add(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity) {
        activityBinding = new y3_2(activity);
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    public void destroy() {
        detachFromActivity();
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }
}
