package app.dranolix;

import com.udreamtech.jiongtu.watermarkcamera.MainActivity;

import app.channel.ResultListener;

/**
 * 把文件路径交给 result 的 Runnable（经 Handler post 执行）。
 */
public final class ResultPoster implements Runnable {
    public final int mode;
    public final ResultListener results;
    public final String results2;

    public ResultPoster(ResultListener result, String path, int mode) {
        this.mode = mode;
        this.results = result;
        this.results2 = path;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String path = this.results2;
        ResultListener result = this.results;
        // Every mode ends in result.success(path); the call runs on the thread that executes this
        // runnable, the main looper when posted by the encoder.
        switch (mode) {
            case 0:
                result.success(path);
                return;
            default:
                {
                    int state = MainActivity.state;
                    result.success(path);
                    return;
                }
        }
    }
}
