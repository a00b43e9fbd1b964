// Stand-in for Guava's ListenableFuture (scrambled name).
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface w extends Future {
    void addListener(Runnable listener, Executor executor);
}
