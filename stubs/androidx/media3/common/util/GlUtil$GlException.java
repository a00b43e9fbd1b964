// Stand-in for Media3's GlUtil.GlException (named as the first commit writes it): only the members this project's code uses.
package androidx.media3.common.util;

public class GlUtil$GlException extends Exception {
    public GlUtil$GlException(String message) {
        super(message);
    }
}
