// Stand-in for a Media3 Transformer internal class (scrambled name): only the type this project's code passes.
package androidx.media3.transformer;

public class q1_2 {
}
