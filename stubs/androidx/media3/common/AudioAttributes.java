// Stand-in for Media3's AudioAttributes: only the type this project's code passes around.
package androidx.media3.common;

public final class AudioAttributes {
}
