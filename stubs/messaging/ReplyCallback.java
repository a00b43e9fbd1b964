// Stand-in for the Flutter engine's BasicMessageChannel.Reply.
package messaging;

public interface ReplyCallback {
    void reply(Object message);
}
