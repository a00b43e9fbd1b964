// Stand-in for a Media3 player-listener task (scrambled, merged class): only the field this project's code reads.
package playback;

import androidx.media3.exoplayer.b0_2;

public class PlayerEventTask {
    public b0_2 playerListener;
}
