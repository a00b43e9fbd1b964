// Stand-in for a Media3 metrics task (kinds 21, 22, 24 report one event to the metrics session): the stand-in has no metrics session, so running it does nothing.
package runnables;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final MediaMetricsListener reporter;
    public final Object event;

    public IndexedTask(int kind, MediaMetricsListener reporter, Object event) {
        this.kind = kind;
        this.reporter = reporter;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
