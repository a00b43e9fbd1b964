/*
 * A Runnable that answers a MethodChannel.Result with a stored file path when a Handler runs it,
 * so the reply happens on that handler's thread.
 */
package app.dranolix;

import io.flutter.plugin.common.MethodChannel;

/**
 * 把文件路径交给 result 的 Runnable（经 Handler post 执行）。
 */
public final class ResultPoster implements Runnable {
    public final int mode;
    public final MethodChannel.Result result;
    public final String value;

    public ResultPoster(MethodChannel.Result result, String path, int mode) {
        this.mode = mode;
        this.result = result;
        this.value = path;
    }

    @Override
    public final void run() {
        String path = this.value;
        MethodChannel.Result result = this.result;
        // Both mode 0 and any other mode deliver the path through success.
        switch (this.mode) {
            case 0:
                result.success(path);
                return;
            default:
                {
                    result.success(path);
                    return;
                }
        }
    }
}
