// Stand-in for Kotlin's Function2 (scrambled name): invoke is g(first, second).
package rd;

public interface p extends kotlin.Function {
    Object g(Object first, Object second);
}
