// Stand-in for ExoPlayerImpl's log tag constant (R8 moved it next to this project's class).
package app.task;

public final class PlayerLog {
    public static final String TAG = "ExoPlayerImpl";

    private PlayerLog() {
    }
}
