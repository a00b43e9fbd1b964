// Stand-in for the Flutter engine's ActivityPluginBinding; androidx.appcompat.widget.y3_2 is the
// one the host hands in (its field a is the activity).
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityPluginBinding {
}
