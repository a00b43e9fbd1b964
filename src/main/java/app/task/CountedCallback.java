/*
 * Hands a stored argument to the target's n method once a numeric field a on the target is zero.
 * Mode 0 only checks that field, and any other mode decrements it first.
 */
package app.task;

import androidx.appcompat.widget.v_2;

public final class CountedCallback implements Runnable {
    public final int mode;
    public final v_2 target;
    public final Object arg;

    public CountedCallback(v_2 target, Object arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 never changes the field, so it delivers only if the field is already zero.
            case 0:
                if (this.target.a == 0) {
                    this.target.n(this.arg);
                    return;
                }
                return;
            default:
                // Decrements the pending count and delivers the argument once it reaches zero.
                if (--this.target.a == 0) {
                    this.target.n(this.arg);
                    return;
                }
                return;
        }
    }
}
