package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

/** Delivers a pair of int values to a listener. */
public final class t_2 implements ListenerSet.Event {

  public final int a;
  public final int b;

  public t_2(int first, int second) {
    this.a = first;
    this.b = second;
  }

  @Override
  public final void invoke(Object obj) {
    androidx.media3.common.q0_2 listener = (androidx.media3.common.q0_2) obj;
    // Both values are passed in constructor order, first a and then b.
    listener.D(a, b);
  }
}
