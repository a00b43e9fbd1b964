// Stand-in for the Flutter engine's event sink: each event sent reaches the listener.
package app.messaging;

public interface StreamSink {
    void send(Object event);
}
