// Stand-in for androidx.lifecycle's LifecycleOwner: what the camera binds to.
package androidx.lifecycle;

public interface LifecycleOwner {
}
