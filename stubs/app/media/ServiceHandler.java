// Stand-in for geolocator's FusedLocationClient (Play-services location, R8-merged into app.media): a client that does nothing, as nothing here starts it.
package app.media;

import android.app.Activity;
import android.content.Context;

import callbacks.ReplyHandler;

import responses.ResponseCallback;

public class ServiceHandler implements PlatformHandler {
    public final Context context;
    public final HandlerListener listener;

    public ServiceHandler(Context context, HandlerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean handleResult(int requestCode, int resultCode) {
        return false;
    }

    @Override
    public void requestPermission(Activity activity, RequestOptions options, ResponseCallback callback) {
    }

    @Override
    public void query(ReplyHandler onSuccess, ReplyHandler onError) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void setListener(io.flutter.plugin.editing.a_2 listener) {
    }
}
