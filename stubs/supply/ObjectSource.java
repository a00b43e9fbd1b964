// Stand-in for a library provider interface (R8-merged, javax.inject-style Provider): only the members this project's code implements.
package supply;

public interface ObjectSource {
    Object get();
}
