// Stand-in for Kotlin's Function marker interface (scrambled name): every Kotlin function type is one.
package fd;

public interface a_2 {
}
