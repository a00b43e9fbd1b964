package app.events;

import app.messaging.StreamHandler;
import app.messaging.StreamSink;
import app.recorder.CameraPlugin;

/**
 * The "dranolix/events" stream handler: keeps the event sink in plugin.eventSink while Flutter
 * listens. Kind 12 is the camera plugin's handler.
 */
public final class EventStreamHandler implements StreamHandler {
    public final int kind;
    public final CameraPlugin plugin;

    public EventStreamHandler(int kind, CameraPlugin plugin) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public void onListen(Object arguments, StreamSink sink) {
        this.plugin.eventSink = sink;
    }

    @Override
    public void onCancel(Object arguments) {
        this.plugin.eventSink = null;
    }
}
