// Stand-in for in_app_purchase's pigeon reply handler of a Dart-bound call (merged class, kind picks the branch).
package billing;

import callbacks.ReplyAdapter;
import messaging.ReplyCallback;

public class ChannelReply implements ReplyCallback {
    public final ReplyAdapter callback;
    public final String channelName;
    public final int kind;

    public ChannelReply(ReplyAdapter callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object message) {
    }
}
