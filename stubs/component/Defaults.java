// Stand-in for a library defaults singleton: only the members this project's code uses.
package component;

public class Defaults {
    public static final Defaults instance = new Defaults();
}
