// Stand-in for the Flutter engine's binary messenger. Channels register their handlers here by
// name; the host (the example, a test) makes calls and listens to streams through it. Values pass
// as Java objects, with no codec.
package messaging;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class Messenger {
    public final Map<String, MethodChannel.MethodCallHandler> callHandlers = new HashMap<>();
    public final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();

    public void setCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            callHandlers.remove(channel);
        } else {
            callHandlers.put(channel, handler);
        }
    }

    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        if (handler == null) {
            streamHandlers.remove(channel);
        } else {
            streamHandlers.put(channel, handler);
        }
    }

    /**
     * Delivers a call to the channel's handler; a channel without one answers notImplemented, and a
     * handler that throws answers an "error" reply, as the engine does.
     */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = callHandlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    /** Starts listening to a stream channel; its events reach sink. */
    public boolean listen(String channel, Object arguments, EventChannel.EventSink sink) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onListen(arguments, sink);
        return true;
    }

    public void cancel(String channel, Object arguments) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel(arguments);
        }
    }
}
