// Stand-in for a Media3 internal class (scrambled name; a flag set builder): only the members this project's code calls.
package androidx.media3.common;

public class p {
    public int flags;

    public p(int flags) {
        this.flags = flags;
    }

    public void a(int flag) {
        this.flags |= flag;
    }

    /** The handled flag of a key event reply. */
    public boolean handled;

    /** Receives whether the key event was handled. */
    public void e(boolean handled) {
        this.handled = handled;
    }
}
