// Stand-in for Flutter's BasicMessageChannel: only its MessageHandler and Reply callbacks, which this project's code implements and calls.
package io.flutter.plugin.common;

public final class BasicMessageChannel {

    /** Handles a message from Dart. */
    public interface MessageHandler {

        void onMessage(Object message, Reply reply);
    }

    /** Takes the reply to a message. */
    public interface Reply {

        void reply(Object reply);
    }
}
