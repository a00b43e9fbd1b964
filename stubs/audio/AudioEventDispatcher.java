// Stand-in for Media3's audio renderer event dispatcher: only the members this project's code reads.
package audio;

import android.os.Handler;

public class AudioEventDispatcher {
    public Handler handler;
}
