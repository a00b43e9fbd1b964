// Stand-in for Media3's VideoSize (scrambled name): only the type this project's code passes around.
package androidx.media3.common;

public final class n1_2 {
}
