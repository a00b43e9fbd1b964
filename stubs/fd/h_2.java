// Stand-in for Kotlin's Unit (scrambled name): the single instance a.
package fd;

public final class h_2 {

    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
