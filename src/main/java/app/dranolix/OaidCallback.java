package app.dranolix;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import io.flutter.plugin.common.MethodChannel;

import com.udreamtech.jiongtu.watermarkcamera.MainActivity;

/**
 * Receives the advertising id from the OAID client and answers the getOaid call once, on the main
 * thread.
 */
public final class OaidCallback implements Consumer<String> {
    public final AtomicBoolean delivered;
    public final Handler handler;
    public final MethodChannel.Result result;

    public OaidCallback(AtomicBoolean delivered, Handler handler, MethodChannel.Result result) {
        this.delivered = delivered;
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void accept(String oaid) {
        MainActivity.deliverOaid(delivered, handler, result, oaid);
    }
}
