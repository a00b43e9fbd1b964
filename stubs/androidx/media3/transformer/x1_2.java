// Stand-in for a Media3 Transformer internal class (scrambled name): only the members this project's code calls.
package androidx.media3.transformer;

public class x1_2 {

    /** Reports an export error; a no-op here. */
    public void e(ExportException exception) {
    }
}
