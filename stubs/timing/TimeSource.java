// Stand-in for Firebase transport's Clock interface.
package timing;

public interface TimeSource {
    long now();
}
