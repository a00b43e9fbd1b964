// Stand-in for Flutter's FlutterRenderer (scrambled name): only the members this project's code calls.
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final List listeners = new ArrayList();

    /** Adds a UI display listener. */
    public void a(Object listener) {
        listeners.add(listener);
    }

    /** Removes a UI display listener. */
    public void g(Object listener) {
        listeners.remove(listener);
    }
}
