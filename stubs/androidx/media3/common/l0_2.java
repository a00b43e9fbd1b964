// Stand-in for a scrambled Media3 class merged from several small value holders (an error code pair, an installment plan): only the members this project's code uses.
package androidx.media3.common;

public class l0_2 {
    public final int b;
    public final int c;
    public final int kind;

    public l0_2(int b, int c, int kind) {
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
