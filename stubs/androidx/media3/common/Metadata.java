// Stand-in for Media3's Metadata (what the ID3 decoder gives and Player.Listener.onMetadata gets): only the type this project's code passes around.
package androidx.media3.common;

public final class Metadata {
}
