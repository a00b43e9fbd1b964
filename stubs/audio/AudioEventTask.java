// Stand-in for a Media3 audio event runnable: this project's code only posts it.
package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public class AudioEventTask implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Object payload;
    public final int kind;

    public AudioEventTask(AudioRendererEventListener.EventDispatcher dispatcher, Object payload, int kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
