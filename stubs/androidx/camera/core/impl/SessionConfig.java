// Stand-in for CameraX's SessionConfig, with its Builder, ValidatingBuilder and ErrorListener: only the members this project's code calls.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class SessionConfig {

    public static class Builder {

        public SessionConfig build() {
            return new SessionConfig();
        }
    }

    /** Collects the added session configs. */
    public static class ValidatingBuilder {
        public final List<SessionConfig> configs = new ArrayList<>();

        public void add(SessionConfig sessionConfig) {
            configs.add(sessionConfig);
        }
    }

    public interface ErrorListener {

        /** Called when the session has to be reset. */
        void onError();
    }
}
