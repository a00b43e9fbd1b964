// Stand-in for the Flutter engine's named channels: kind 1 is a method channel (call handler),
// kind 0 an event channel (stream handler). Handlers are registered on the messenger by name.
package app.messaging;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import messaging.Messenger;

public final class PlatformChannel {
    public final Messenger messenger;
    public final String name;
    public final int kind;

    public PlatformChannel(Messenger messenger, String name, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.kind = kind;
    }

    public void setCallHandler(MethodChannel.MethodCallHandler handler) {
        messenger.setCallHandler(name, handler);
    }

    public void setStreamHandler(EventChannel.StreamHandler handler) {
        messenger.setStreamHandler(name, handler);
    }
}
