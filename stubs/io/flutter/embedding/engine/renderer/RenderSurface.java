// Stand-in for Flutter's RenderSurface interface: only the members this project's code implements.
package io.flutter.embedding.engine.renderer;

public interface RenderSurface {
    void detachFromRenderer();

    void resume();

    void attachToRenderer(FlutterRenderer renderer);
}
