// Stand-in for a library engine factory interface (R8-merged): only the members this project's code implements.
package processing;

import media.EngineConfig;
import media.EngineListener;

import session.Session;

public interface TrackProcessor {
    Session createSessionEngine();

    Session createEngine(EngineConfig config, EngineListener listener);
}
