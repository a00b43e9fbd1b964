package app.events;

import io.flutter.plugin.common.EventChannel;
import app.recorder.CameraPlugin;

/**
 * The "dranolix/events" stream handler: keeps the event sink in plugin.eventSink while Flutter
 * listens. Kind 12 is the camera plugin's handler.
 */
public final class EventStreamHandler implements EventChannel.StreamHandler {
    public final int kind;
    public final CameraPlugin plugin;

    public EventStreamHandler(int kind, CameraPlugin plugin) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink sink) {
        this.plugin.eventSink = sink;
    }

    @Override
    public void onCancel(Object arguments) {
        this.plugin.eventSink = null;
    }
}
