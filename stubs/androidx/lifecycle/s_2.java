// Stand-in for androidx.lifecycle's LifecycleOwner (scrambled name): what the camera binds to.
package androidx.lifecycle;

public interface s_2 {
}
