// Stand-in for Kotlin's Result.Failure (scrambled name): holds the exception of a failed result.
package fd;

public final class c_2 {

    public final Throwable a;

    public c_2(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
