// Stand-in for a Dagger factory (a javax Provider).
package inject;

public interface InstanceProvider {
    Object get();
}
