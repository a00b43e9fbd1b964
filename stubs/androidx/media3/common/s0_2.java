// Stand-in for Media3's Player interface (scrambled name): only the type this project's code passes around.
package androidx.media3.common;

public interface s0_2 {
}
