/*
 * Reports an export that could not be started, as an export_failed channel error.
 */
package errors;

import io.flutter.plugin.common.MethodChannel;

/** Kind 3: answers reexport with export_failed when the transformer could not be started. */
public final class ErrorReply implements Runnable {
    public final int kind;
    public final MethodChannel.Result result;
    public final Throwable error;

    public ErrorReply(int kind, MethodChannel.Result result, Throwable error) {
        this.kind = kind;
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
        String message = error.getMessage();
        // A null message becomes empty text, so the reply then holds only the fixed prefix and the
        // class name; details are null.
        result.error("export_failed", "启动导出失败：" + error.getClass().getSimpleName() + " " + (message == null ? "" : message), null);
    }
}
