// Stand-in for a library runnable that hands a loaded font to its callback: only the members this project's code uses.
package async;

import android.graphics.Typeface;

public class CallbackRunnable implements Runnable {
    public final int kind;
    public final io.flutter.plugin.editing.a_2 callback;
    public final Typeface typeface;

    public CallbackRunnable(int kind, io.flutter.plugin.editing.a_2 callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
    }
}
