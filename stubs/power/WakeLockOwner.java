// Stand-in for the ExoPlayer class that owns the wake-lock manager (scrambled, merged name): only the field this project's code reads.
package power;

import platform.WakeLockHolder;

public class WakeLockOwner {
    public WakeLockHolder wakeLockHolder;
}
