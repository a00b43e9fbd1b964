// Stand-in for a library engine session (R8-merged): only the members this project's code calls.
package media;

import session.Session;

public class MediaEngine implements Session {
    public final EngineConfig config;
    public final EngineListener listener;

    public MediaEngine(EngineConfig config, EngineListener listener) {
        this.config = config;
        this.listener = listener;
    }
}
