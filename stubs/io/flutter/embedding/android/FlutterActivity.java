// Stand-in for the Flutter engine's activity: it makes the engine, lets the app configure it, and
// shows the platform views that Flutter asks for in a plain container. It is the lifecycle owner
// (androidx.lifecycle.LifecycleOwner) that the camera binds to.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformView;

public class FlutterActivity extends Activity implements LifecycleOwner {
    public FlutterEngine flutterEngine;
    public FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        flutterEngine.attachToActivity(this);
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }

    /** What the engine does when the Flutter UI shows a platform view of viewType. */
    public PlatformView showPlatformView(String viewType, int viewId, Object args) {
        PlatformView view = flutterEngine.viewRegistry.createView(this, viewType, viewId, args);
        container.addView(view.getView());
        return view;
    }

    @Override
    protected void onDestroy() {
        flutterEngine.destroy();
        super.onDestroy();
    }
}
