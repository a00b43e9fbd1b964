// Stand-in for Kotlin's Function1 (scrambled name): invoke is b(value).
package rd;

public interface l_2 extends kotlin.Function {
    Object b(Object value);
}
