package notifier;

import io.flutter.plugin.common.MethodChannel;

/**
 * Answers a call on the thread it is posted to: kind 4 with null, kind 5 with true, kind 6 with
 * false.
 */
public final class ResultNotifier implements Runnable {
    public final MethodChannel.Result result;
    public final int kind;

    public ResultNotifier(MethodChannel.Result result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                this.result.success(null);
                return;
            case 5:
                this.result.success(Boolean.TRUE);
                return;
            default:
                this.result.success(Boolean.FALSE);
                return;
        }
    }
}
