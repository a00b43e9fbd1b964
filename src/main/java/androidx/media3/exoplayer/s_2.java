package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

/** Delivers one value of the given {@link h1_2} state to a listener, chosen by {@link #a}. */
public final class s_2 implements ListenerSet.Event {

  public final int a;
  public final h1_2 b;

  public s_2(h1_2 state, int kind) {
    this.a = kind;
    this.b = state;
  }

  /**
   * The kind chooses which field of the state goes to the listener. Every kind above 8 takes the
   * default branch.
   */
  @Override
  public final void invoke(Object obj) {
    boolean bool;
    int kind = this.a;
    androidx.media3.common.q0_2 listener = (androidx.media3.common.q0_2) obj;
    switch (kind) {
      case 0: {
        h1_2 state = this.b;
        bool = state.g;
        listener.getClass();
        listener.e(state.g);
        return;
      }
      case 1: {
        h1_2 state = this.b;
        // Cases 1 and 3 pass the l flag of the state along with the main value.
        bool = state.l;
        listener.x(state.e, bool);
        return;
      }
      case 2: {
        h1_2 state = this.b;
        listener.j(state.e);
        return;
      }
      case 3: {
        h1_2 state = this.b;
        bool = state.l;
        listener.f(state.m, bool);
        return;
      }
      case 4: {
        h1_2 state = this.b;
        listener.b(state.n);
        return;
      }
      case 5: {
        h1_2 state = this.b;
        listener.F(state.m());
        return;
      }
      case 6: {
        h1_2 state = this.b;
        listener.n(state.o);
        return;
      }
      case 7: {
        h1_2 state = this.b;
        listener.A(state.f);
        return;
      }
      case 8: {
        h1_2 state = this.b;
        listener.C(state.f);
        return;
      }
      // This reads the d field of state.i at delivery time.
      default: {
        h1_2 state = this.b;
        listener.u(state.i.d);
      }
    }
  }
}
