package posting;

import dispatch.MainDispatcher;

import kotlin.jvm.internal.Ref;

import video.VideoProcessorPlugin;

/**
 * Kind 1 (reexport's replies): posts a reply task to the plugin's main handler and runs it only if no
 * reply has been sent yet for this call, so a start failure and a later listener event cannot both
 * answer. post and dispatch are the same thing (the callers name it both ways).
 */
public final class OnceDispatcher implements MainDispatcher {
    public final int kind;
    public final Ref.BooleanRef replied;
    public final VideoProcessorPlugin plugin;

    public OnceDispatcher(int kind, Ref.BooleanRef replied, VideoProcessorPlugin plugin) {
        this.kind = kind;
        this.replied = replied;
        this.plugin = plugin;
    }

    @Override
    public void post(Runnable task) {
        // Checked on the main thread, where every reply of the call runs, so no lock is needed.
        plugin.mainHandler.post(() -> {
            if (replied.element) {
                return;
            }
            replied.element = true;
            task.run();
        });
    }

    public void dispatch(Runnable task) {
        post(task);
    }
}
