// Stand-in for a library internal class (scrambled name): only the type this project's code passes.
package yb;

public class a_2 {
}
