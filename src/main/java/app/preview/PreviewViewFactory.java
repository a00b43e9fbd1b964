package app.preview;

import android.content.Context;

import app.channel.CallbackStore;
import io.flutter.plugin.common.EventChannel;
import app.recorder.CameraPlugin;
import app.recorder.DranoLixPlatformView;
import app.task.DispatchRunnable;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * The "dranolix/preview" view factory: makes the camera view with the plugin's activity as its
 * lifecycle owner, makes it the plugin's current view, and applies the settings kept while there
 * was no view.
 */
public final class PreviewViewFactory implements PlatformViewFactory {
    public final CameraPlugin plugin;

    public PreviewViewFactory(CameraPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        CameraPlugin plugin = this.plugin;
        // Events from the view go to the plugin's event sink on the main thread (DispatchRunnable 16).
        EventChannel.EventSink sink = event -> plugin.mainHandler.post(new DispatchRunnable(16, plugin, event));
        DranoLixPlatformView view = new DranoLixPlatformView(context, plugin.activity, sink);
        plugin.view = view;
        CallbackStore settings = plugin.pendingSettings;
        if (settings.watermark != null) {
            view.setWatermark(settings.watermark, settings.watermarkWidth, settings.watermarkHeight, settings.contentRect);
        }
        if (settings.flashMode != null) {
            view.setFlashMode(settings.flashMode);
        }
        if (settings.ratio != null) {
            view.setAspectRatio(settings.ratio);
        }
        if (settings.live) {
            view.setPreviewEnabled(true);
        }
        return view;
    }
}
