// Stand-in for Media3's Timeline: only the type this project's code passes around.
package androidx.media3.common;

public class Timeline {
}
