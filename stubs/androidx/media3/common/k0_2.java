// Stand-in for Media3's Player.Commands (scrambled name): only the type this project's code passes around.
package androidx.media3.common;

public final class k0_2 {
}
