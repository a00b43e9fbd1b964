// Stand-in for Glide's DiskCacheWriteLocker: only its WriteLock, with the members this project's code uses.
package com.bumptech.glide.load.engine.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class DiskCacheWriteLocker {
    private DiskCacheWriteLocker() {
    }

    public static class WriteLock {
        public final Lock lock = new ReentrantLock();
        public int interestedThreads;
    }
}
