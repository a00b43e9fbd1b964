// Stand-in for a Dagger-style Provider: only the members this project's code calls.
package inject;

public interface Provider {
    Object get();
}
