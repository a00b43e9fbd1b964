// Stand-in for a library check helper: fail() throws.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
