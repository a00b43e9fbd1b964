// Stand-in for a Media3 effect internal class (scrambled name): only the field this project's code reads.
package c2;

import java.util.concurrent.Executor;

public class c1_2 {

    /** The executor listener calls are posted to. */
    public Executor f;
}
