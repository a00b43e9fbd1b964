// Stand-in for Media3's MediaCodecAudioRenderer: only the members this project's code reads.
package androidx.media3.exoplayer.audio;

public class MediaCodecAudioRenderer {
    public AudioRendererEventListener.EventDispatcher eventDispatcher;
}
