// Stand-in for the Flutter engine's event channel stream handler.
package app.messaging;

public interface StreamHandler {
    void onListen(Object arguments, StreamSink sink);

    void onCancel(Object arguments);
}
