// Stand-in for a Media3 player-listener task (scrambled, merged class): only the field this project's code reads.
package playback;

import androidx.media3.exoplayer.ExoPlayerImpl;

public class PlayerEventTask {
    public ExoPlayerImpl.ComponentListener playerListener;
}
