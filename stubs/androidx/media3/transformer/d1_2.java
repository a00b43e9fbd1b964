// Stand-in for a Media3 Transformer internal class (scrambled name; an asset loader): only the members this project's code reads.
package androidx.media3.transformer;

public class d1_2 {
    public x1_2 d;
}
