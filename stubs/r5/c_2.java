// Stand-in for a library internal holder class (scrambled name): only the field this project's code reads.
package r5;

public class c_2 {

    public Object b;
}
