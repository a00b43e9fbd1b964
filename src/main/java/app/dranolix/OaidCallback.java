package app.dranolix;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import app.channel.ResultListener;

import com.udreamtech.jiongtu.watermarkcamera.MainActivity;

/**
 * Receives the advertising id from the OAID client and answers the getOaid call once, on the main
 * thread.
 */
public final class OaidCallback implements Consumer<String> {
    public final AtomicBoolean delivered;
    public final Handler handler;
    public final ResultListener result;

    public OaidCallback(AtomicBoolean delivered, Handler handler, ResultListener result) {
        this.delivered = delivered;
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void accept(String oaid) {
        MainActivity.deliverOaid(delivered, handler, result, oaid);
    }
}
