package tasks;

import androidx.media3.transformer.ExportException;

import io.flutter.plugin.common.MethodChannel;

/**
 * A reexport reply, run on the main thread. Kind 4: the export failed, value is the exception (details
 * carry an ExportException's error code). Kind 5: the export finished, value is the output path.
 */
public final class ResultTask implements Runnable {
    public final int kind;
    public final MethodChannel.Result result;
    public final Object value;

    public ResultTask(int kind, MethodChannel.Result result, Object value) {
        this.kind = kind;
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 5) {
            result.success(value);
            return;
        }
        Throwable error = (Throwable) value;
        String message = error.getMessage();
        Object details = error instanceof ExportException ? ((ExportException) error).errorCode : null;
        result.error("export_failed", "导出失败：" + (message == null ? error.getClass().getSimpleName() : message), details);
    }
}
