// Stand-in for a Media3 audio event runnable: this project's code only posts it.
package audio;

public class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object payload;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Object payload, int kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
