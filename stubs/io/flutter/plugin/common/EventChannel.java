// Stand-in for Flutter's EventChannel: only its StreamHandler and EventSink interfaces, which this project's code implements and calls (the channels are app.messaging.PlatformChannel).
package io.flutter.plugin.common;

public final class EventChannel {

    /** Handles a stream's listen and cancel from Dart. */
    public interface StreamHandler {
        void onListen(Object arguments, EventSink sink);

        void onCancel(Object arguments);
    }

    /** Takes a stream's events: each event sent reaches the listener. */
    public interface EventSink {
        void success(Object event);
    }
}
