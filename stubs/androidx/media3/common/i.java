// Stand-in for a Media3 class (scrambled name; a media format as passed to codec selection): only the type this project's code passes around.
package androidx.media3.common;

public class i {
}
