package app.dranolix;

import io.flutter.plugin.common.MethodChannel;

/**
 * Delivers a boolean result to the listener. It is posted through the main handler, so success
 * runs on the main thread. All kinds deliver the value the same way; kind only records the source
 * task.
 */
public final class ResultPostTask implements Runnable {

    public final int kind;
    public final MethodChannel.Result callback;
    public final boolean result;

    public ResultPostTask(
            MethodChannel.Result callback,
            boolean result,
            int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // 这是SaveFileTask
                this.callback.success(Boolean.valueOf(this.result));
                return;
            }
            case 1: {
                // 这是TakenAtTask
                this.callback.success(Boolean.valueOf(this.result));
                return;
            }
            default: {
                // 这是MetadataStampTask
                this.callback.success(Boolean.valueOf(this.result));
                return;
            }
        }
    }
}
