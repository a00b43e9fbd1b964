// Stand-in for an appcompat internal class (scrambled name; merged check helpers): only the members this project's code calls.
package androidx.appcompat.widget;

public class d3_2 {
    public java.lang.reflect.Constructor<?> e() throws ClassNotFoundException {
        return null;
    }

    public static void g(int position, int limit) {
        throw new IndexOutOfBoundsException("position " + position + ", limit " + limit);
    }

    public static void i(String message) {
        throw new NullPointerException(message);
    }
}
