// Stand-in for a Dagger/javax Provider.
package di;

public interface ValueProvider {
    Object get();
}
