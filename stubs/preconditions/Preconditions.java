// Stand-in for a Preconditions helper: checkNotNull throws NullPointerException with the message.
package preconditions;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
