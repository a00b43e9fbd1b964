// Stand-in for Kotlin's Function1 under the name the app's code uses.
package app.function;

/** A one-argument callback (Kotlin's Function1 as the app's own code names it). */
public interface UnaryFunction extends kotlin.Function {
    Object invoke(Object value);
}
