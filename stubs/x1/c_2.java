// Stand-in for Media3's CueGroup (scrambled name): only the type this project's code passes around.
package x1;

public final class c_2 {
}
