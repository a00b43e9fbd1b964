// Stand-in for a webview_flutter internal class (scrambled name): only the field this project's code reads.
package cd;

public class h_2 {

    /** The instance identifier. */
    public long a;
}
