// Stand-in for Media3's CueGroup: only the type this project's code passes around.
package androidx.media3.common.text;

public final class CueGroup {
}
