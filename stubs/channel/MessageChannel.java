// Stand-in for the Flutter engine's BasicMessageChannel as pigeon uses it: no Dart side listens here, so sends go nowhere.
package channel;

import messaging.MessageCodec;
import messaging.Messenger;
import messaging.ReplyCallback;

public class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final MessageCodec codec;
    public final Object taskQueue;
    public final int kind;

    public MessageChannel(Messenger messenger, String name, MessageCodec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    /** Sends a message to Dart; with no Dart side the reply never comes. */
    public void send(Object message, ReplyCallback callback) {
    }
}
