// Stand-in for Flutter's RenderSurface interface: only the members this project's code implements.
package surface;

public interface RendererSurface {
    void detachRenderer();

    void resume();

    void attachRenderer(io.flutter.embedding.engine.renderer.FlutterRenderer renderer);
}
