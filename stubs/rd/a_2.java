// Stand-in for Kotlin's Function0 (scrambled name): invoke is a().
package rd;

public interface a_2 extends kotlin.Function {
    Object a();
}
