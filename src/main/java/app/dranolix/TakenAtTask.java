/*
 * A background job that sets datetaken and date_modified on an existing MediaStore image or video
 * row, addressed by its numeric id, then posts to the plugin's main handler whether any row
 * changed.
 */
package app.dranolix;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

public final class TakenAtTask implements Runnable {

    public final Context context;
    public final boolean isVideo;
    public final Long mediaId;
    public final GallerySaverPlugin plugin;
    public final long takenAt;
    public final MethodChannel.Result callback;

    public TakenAtTask(
            Context context,
            boolean isVideo,
            Long mediaId,
            GallerySaverPlugin plugin,
            long takenAt,
            MethodChannel.Result callback) {
        this.context = context;
        this.isVideo = isVideo;
        this.mediaId = mediaId;
        this.plugin = plugin;
        this.takenAt = takenAt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context appContext = this.context;
        Long id = this.mediaId;
        Handler mainHandler = this.plugin.mainHandler;
        long taken = this.takenAt;
        MethodChannel.Result resultListener = this.callback;

        boolean updated = false;
        try {
            ContentResolver resolver = appContext.getContentResolver();

            Uri contentUri;
            if (this.isVideo) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            // A null mediaId fails on unboxing here; the exception is logged and false is posted.
            Uri uri = ContentUris.withAppendedId(contentUri, id);

            ContentValues values = new ContentValues();
            values.put("datetaken", Long.valueOf(taken));
            // datetaken is in milliseconds and date_modified in seconds; for example, 1700500 ms
            // stores 1700.
            values.put("date_modified", Long.valueOf(taken / 1000));

            // Reports true only when the resolver says at least one row was updated.
            if (resolver.update(uri, values, null, null) > 0) {
                updated = true;
            }

            // The read-back logging runs even when no row changed, and it swallows its own errors.
            GallerySaverPlugin.logStoredDate(resolver, uri, taken);
        } catch (Throwable th) {
            Log.w("GallerySaver", "setTakenAt failed: id=" + id, th);
        } finally {
            // Posting in finally gives exactly one reply for each run, whatever happened above.
            mainHandler.post(new ResultPostTask(resultListener, updated, 1));
        }
    }
}
