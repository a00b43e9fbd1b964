// Stand-in for Media3's AudioAttributes (scrambled name): only the type this project's code passes around.
package androidx.media3.common;

public final class e_2 {
}
