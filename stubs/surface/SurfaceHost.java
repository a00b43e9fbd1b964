// Stand-in for a Flutter render surface view holder: only the members this project's code reads.
package surface;

import android.view.View;

public class SurfaceHost {
    public View view;
    public io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
    public Object uiListener;
}
