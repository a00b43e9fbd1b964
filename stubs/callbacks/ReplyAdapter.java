// Stand-in for a Kotlin lambda wrapper around a pigeon reply handler (merged class, kind picks the branch).
package callbacks;

import handlers.ResultHandler;

public class ReplyAdapter {
    public final ResultHandler handler;
    public final int kind;

    public ReplyAdapter(ResultHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
