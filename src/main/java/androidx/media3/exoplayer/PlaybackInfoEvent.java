/*
 * Turns one PlaybackInfo snapshot into one Player.Listener callback so a ListenerSet can deliver
 * it to each listener. The kind code picks which field is read and which callback runs: codes 0
 * through 8 each map to one callback, and any other code goes to onTracksChanged. The snapshot is
 * held by reference and read only when invoke runs.
 */
package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

/** Delivers one value of the given {@link PlaybackInfo} to a listener, chosen by {@link #kind}. */
public final class PlaybackInfoEvent implements ListenerSet.Event {

  /**
   * Selects the callback in invoke; any value outside 0 to 8 delivers tracks.
   */
  public final int kind;
  public final PlaybackInfo playbackInfo;

  public PlaybackInfoEvent(PlaybackInfo playbackInfo, int kind) {
    this.kind = kind;
    this.playbackInfo = playbackInfo;
  }

  @Override
  public final void invoke(Object obj) {
    // Every object the set passes in must be a Player.Listener, or this cast throws
    // ClassCastException.
    androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) obj;
    switch (this.kind) {
      case 0: {
        PlaybackInfo state = this.playbackInfo;
        // Throws NullPointerException before the callback if the listener is null.
        listener.getClass();
        listener.onIsLoadingChanged(state.isLoading);
        return;
      }
      case 1: {
        PlaybackInfo state = this.playbackInfo;
        // Cases 1 and 3 pass playWhenReady along with the main value.
        listener.x(state.playbackState, state.playWhenReady);
        return;
      }
      case 2: {
        PlaybackInfo state = this.playbackInfo;
        listener.onPlaybackStateChanged(state.playbackState);
        return;
      }
      case 3: {
        PlaybackInfo state = this.playbackInfo;
        listener.f(state.playWhenReadyChangeReason, state.playWhenReady);
        return;
      }
      case 4: {
        PlaybackInfo state = this.playbackInfo;
        listener.onPlaybackSuppressionReasonChanged(state.playbackSuppressionReason);
        return;
      }
      case 5: {
        PlaybackInfo state = this.playbackInfo;
        listener.onIsPlayingChanged(state.isPlaying());
        return;
      }
      case 6: {
        PlaybackInfo state = this.playbackInfo;
        listener.onPlaybackParametersChanged(state.playbackParameters);
        return;
      }
      case 7: {
        PlaybackInfo state = this.playbackInfo;
        // Kinds 7 and 8 both read playbackError but call different callbacks.
        listener.onPlayerErrorChanged(state.playbackError);
        return;
      }
      case 8: {
        PlaybackInfo state = this.playbackInfo;
        listener.onPlayerError(state.playbackError);
        return;
      }
      // This reads the tracks of the track selector result at delivery time.
      default: {
        PlaybackInfo state = this.playbackInfo;
        listener.onTracksChanged(state.trackSelectorResult.tracks);
      }
    }
  }
}
