package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

/** Delivers one value of the given {@link PlaybackInfo} to a listener, chosen by {@link #kind}. */
public final class PlaybackInfoEvent implements ListenerSet.Event {

  public final int kind;
  public final PlaybackInfo playbackInfo;

  public PlaybackInfoEvent(PlaybackInfo playbackInfo, int kind) {
    this.kind = kind;
    this.playbackInfo = playbackInfo;
  }

  /**
   * The kind chooses which field of the state goes to the listener. Every kind above 8 takes the
   * default branch.
   */
  @Override
  public final void invoke(Object obj) {
    androidx.media3.common.q0_2 listener = (androidx.media3.common.q0_2) obj;
    switch (this.kind) {
      case 0: {
        PlaybackInfo state = this.playbackInfo;
        listener.getClass();
        listener.e(state.isLoading);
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
        listener.j(state.playbackState);
        return;
      }
      case 3: {
        PlaybackInfo state = this.playbackInfo;
        listener.f(state.playWhenReadyChangeReason, state.playWhenReady);
        return;
      }
      case 4: {
        PlaybackInfo state = this.playbackInfo;
        listener.b(state.playbackSuppressionReason);
        return;
      }
      case 5: {
        PlaybackInfo state = this.playbackInfo;
        listener.F(state.isPlaying());
        return;
      }
      case 6: {
        PlaybackInfo state = this.playbackInfo;
        listener.n(state.playbackParameters);
        return;
      }
      case 7: {
        PlaybackInfo state = this.playbackInfo;
        listener.A(state.playbackError);
        return;
      }
      case 8: {
        PlaybackInfo state = this.playbackInfo;
        listener.C(state.playbackError);
        return;
      }
      // This reads the tracks of the track selector result at delivery time.
      default: {
        PlaybackInfo state = this.playbackInfo;
        listener.u(state.trackSelectorResult.tracks);
      }
    }
  }
}
