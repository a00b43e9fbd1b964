package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

/** Delivers a surface size (width and height) to a listener. */
public final class SurfaceSizeEvent implements ListenerSet.Event {

  public final int width;
  public final int height;

  public SurfaceSizeEvent(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final void invoke(Object obj) {
    androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) obj;
    // Both values are passed in constructor order, first width and then height.
    listener.onSurfaceSizeChanged(width, height);
  }
}
