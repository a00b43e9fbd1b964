package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

/** Delivers one value of the given {@link h1_2} state to a listener, chosen by {@link #kind}. */
public final class PlaybackInfoEvent implements ListenerSet.Event {

  public final int kind;
  public final h1_2 playbackInfo;

  public PlaybackInfoEvent(h1_2 playbackInfo, int kind) {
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
        h1_2 state = this.playbackInfo;
        listener.getClass();
        listener.e(state.g);
        return;
      }
      case 1: {
        h1_2 state = this.playbackInfo;
        // Cases 1 and 3 pass the l flag of the state along with the main value.
        listener.x(state.e, state.l);
        return;
      }
      case 2: {
        h1_2 state = this.playbackInfo;
        listener.j(state.e);
        return;
      }
      case 3: {
        h1_2 state = this.playbackInfo;
        listener.f(state.m, state.l);
        return;
      }
      case 4: {
        h1_2 state = this.playbackInfo;
        listener.b(state.n);
        return;
      }
      case 5: {
        h1_2 state = this.playbackInfo;
        listener.F(state.m());
        return;
      }
      case 6: {
        h1_2 state = this.playbackInfo;
        listener.n(state.o);
        return;
      }
      case 7: {
        h1_2 state = this.playbackInfo;
        listener.A(state.f);
        return;
      }
      case 8: {
        h1_2 state = this.playbackInfo;
        listener.C(state.f);
        return;
      }
      // This reads the d field of state.i at delivery time.
      default: {
        h1_2 state = this.playbackInfo;
        listener.u(state.i.d);
      }
    }
  }
}
