// Stand-in for Media3's Timeline (scrambled name): only the type this project's code passes around.
package androidx.media3.common;

public class x0_2 {
}
