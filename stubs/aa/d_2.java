// Stand-in for a Firebase transport internal class (scrambled name): only the type this project's code passes.
package aa;

public class d_2 {
}
