// Stand-in for the Flutter engine's KeyEventChannel reply holder: the callback the handled flag goes to.
package callbacks;

public class KeyEventReply {
    /** An androidx.media3.common.p (merged key event responder). */
    public Object target;
}
