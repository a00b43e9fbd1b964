// Stand-in for Media3's AudioRendererEventListener: only its EventDispatcher (the audio renderer event dispatcher, with the members this project's code reads), nested.
package androidx.media3.exoplayer.audio;

import android.os.Handler;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public Handler handler;
    }
}
