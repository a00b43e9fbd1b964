// Stand-in for androidx.arch.core's Function (the function CameraX's Futures.transform takes).
package androidx.arch.core.util;

public interface Function {
    Object apply(Object input);
}
