/*
 * Connects the recorder to the Flutter engine. On engine attach it registers a preview view
 * factory built with this plugin, a control channel whose calls go to a SwitchCallback holding
 * this plugin and the binding, and an event channel whose stream handler holds this plugin. Engine
 * detach removes both handlers and drops the event sink. The activity callbacks keep activity set
 * to the current activity while it is a LifecycleOwner, and null otherwise. The public fields are
 * the state that these helpers reach through the plugin instance.
 */
package app.recorder;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.y3_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.transformer.SwitchCallback;

import app.channel.CallbackStore;
import app.events.EventStreamHandler;
import app.messaging.PlatformChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import app.preview.PreviewViewFactory;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import java.io.File;

/**
 * Registers the "dranolix/preview" view factory, the "dranolix/control" call channel and the
 * "dranolix/events" stream channel, and tracks the current activity.
 */
public final class CameraPlugin implements FlutterPlugin, ActivityAware {
    public LifecycleOwner activity;
    public PlatformChannel controlChannel;
    public PlatformChannel eventChannel;
    /**
     * Assigned outside this class, and onDetachedFromEngine resets it to null, so code that sends
     * events must check for null first.
     */
    public EventChannel.EventSink eventSink;
    public DranoLixPlatformView view;
    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CallbackStore pendingSettings = new CallbackStore();

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        PreviewViewFactory factory = new PreviewViewFactory(this);
        binding.platformViewRegistry.registerViewFactory("dranolix/preview", factory);
        PlatformChannel control = new PlatformChannel(binding.binaryMessenger, "dranolix/control", 1);
        control.setCallHandler(new SwitchCallback(16, this, binding));
        this.controlChannel = control;
        PlatformChannel event = new PlatformChannel(binding.binaryMessenger, "dranolix/events", 0);
        event.setStreamHandler(new EventStreamHandler(12, this));
        this.eventChannel = event;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        PlatformChannel control = this.controlChannel;
        // Null if the engine never attached this plugin. Removing the handler stops calls from
        // reaching the SwitchCallback.
        if (control != null) {
            control.setCallHandler(null);
        }
        this.controlChannel = null;
        PlatformChannel event = this.eventChannel;
        if (event != null) {
            event.setStreamHandler(null);
        }
        this.eventChannel = null;
        // Dropped with the channels so no event is sent toward an engine that has gone.
        this.eventSink = null;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        // activity stays null unless the bound activity is a LifecycleOwner. Reattaching after a
        // config change follows the same rule.
        Activity activity = (Activity) ((y3_2) binding).a;
        this.activity = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
    }

    @Override
    public final void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        Activity activity = (Activity) ((y3_2) binding).a;
        this.activity = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // Cleared during a config change so the old activity is not held until
        // onReattachedToActivityForConfigChanges supplies the new one.
        this.activity = null;
    }

    /**
     * Builds "dranolix_<millis><suffix>.<ext>" in the cache directory. Two calls in the same
     * millisecond with equal suffix and ext get the same path.
     */
    public static String tempFilePath(Context context, String ext, String suffix) {
        // With ext "mp4" and suffix "_a" the name looks like dranolix_<millis>_a.mp4.
        String name = "dranolix_" + System.currentTimeMillis() + suffix + "." + ext;
        return new File(context.getCacheDir(), name).getAbsolutePath();
    }
}
