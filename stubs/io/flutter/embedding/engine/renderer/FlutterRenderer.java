// Stand-in for Flutter's FlutterRenderer: only the members this project's code calls.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class FlutterRenderer {
    public final List listeners = new ArrayList();

    /** Adds a UI display listener. */
    public void addIsDisplayingFlutterUiListener(Object listener) {
        listeners.add(listener);
    }

    /** Removes a UI display listener. */
    public void removeIsDisplayingFlutterUiListener(Object listener) {
        listeners.remove(listener);
    }
}
