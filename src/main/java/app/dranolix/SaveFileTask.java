/*
 * A background job that saves one file into the gallery through GallerySaverPlugin.saveToGallery
 * and posts the true or false outcome to the plugin's main handler.
 */
package app.dranolix;

import android.content.Context;
import android.util.Log;

import java.io.File;

import io.flutter.plugin.common.MethodChannel;

public final class SaveFileTask implements Runnable {

    public final GallerySaverPlugin plugin;
    public final Context context;
    public final String path;
    public final String albumName;
    public final boolean isVideo;
    public final long takenAt;
    public final MethodChannel.Result callback;

    public SaveFileTask(
            GallerySaverPlugin plugin,
            Context context,
            String path,
            String albumName,
            boolean isVideo,
            long takenAt,
            MethodChannel.Result callback) {
        this.plugin = plugin;
        this.context = context;
        this.path = path;
        this.albumName = albumName;
        this.isVideo = isVideo;
        this.takenAt = takenAt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success;
        try {
            // Any exception is logged and reported as false. This includes a copy failure, after
            // which saveToGallery has already deleted its MediaStore row. Either way the callback
            // gets one reply.
            success = GallerySaverPlugin.saveToGallery(
                    this.context, new File(this.path), this.albumName, this.isVideo, this.takenAt);
        } catch (Throwable th) {
            Log.w("GallerySaver", "save failed: " + this.path, th);
            success = false;
        }

        this.plugin.mainHandler.post(
                new ResultPostTask(this.callback, success, 0));
    }
}
