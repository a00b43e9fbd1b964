// Stand-in for the Flutter engine's plugin interface (FlutterPlugin): the engine attaches and detaches it.
package app.plugin;

public interface EnginePlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
