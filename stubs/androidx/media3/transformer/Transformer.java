// Stand-in for Media3's Transformer: start writes the output as a copy of the source (no effect is run) on a worker thread and reports completion or failure to the listeners on the starting thread's looper, through SwitchCallback events.
package androidx.media3.transformer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Transformer {
    /** The composition (here the edited item) of the latest export; null before the first start. */
    public Object composition;

    public Context context;
    public ListenerSet listeners;
    /** True from start until the listeners have been told the outcome. */
    public boolean exporting;

    public Transformer() {
    }

    public Transformer(Context context, ListenerSet listeners) {
        this.context = context;
        this.listeners = listeners;
    }

    /** Starts exporting item to outputPath. Must be called on a thread with a looper (or uses the main one). */
    public void start(EditedMediaItem item, String outputPath) {
        if (exporting) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        exporting = true;
        composition = item;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        Thread worker = new Thread(() -> {
            ExportResult result = new ExportResult();
            ExportException failure = null;
            try {
                copy(item, outputPath, result);
            } catch (ExportException e) {
                failure = e;
            }
            ExportException error = failure;
            handler.post(() -> finish(result, error));
        }, "Transformer-export");
        worker.setDaemon(true);
        worker.start();
    }

    void finish(ExportResult result, ExportException failure) {
        exporting = false;
        for (Object listener : listeners.listeners) {
            if (failure == null) {
                new SwitchCallback(2, this, result).invoke(listener);
            } else {
                new SwitchCallback(this, result, failure).invoke(listener);
            }
        }
    }

    /** Copies the item's local file to outputPath; the video track is passed through (videoConversionProcess 2, transmuxed). */
    static void copy(EditedMediaItem item, String outputPath, ExportResult result) throws ExportException {
        MediaItem.LocalConfiguration local = item.mediaItem == null ? null : item.mediaItem.localConfiguration;
        Uri uri = local == null ? null : local.uri;
        if (uri == null || (uri.getScheme() != null && !"file".equals(uri.getScheme())) || uri.getPath() == null) {
            // ERROR_CODE_IO_UNSPECIFIED
            throw new ExportException("Asset loader error: unsupported source " + uri, null, 2000);
        }
        File source = new File(uri.getPath());
        InputStream in;
        try {
            in = new FileInputStream(source);
        } catch (FileNotFoundException e) {
            // ERROR_CODE_IO_FILE_NOT_FOUND
            throw new ExportException("Asset loader error", e, 2005);
        }
        try (InputStream input = in) {
            OutputStream out;
            try {
                out = new FileOutputStream(outputPath);
            } catch (IOException e) {
                // ERROR_CODE_MUXING_FAILED
                throw new ExportException("Muxer error", e, 7001);
            }
            try (OutputStream output = out) {
                input.transferTo(output);
            } catch (IOException e) {
                throw new ExportException("Muxer error", e, 7001);
            }
        } catch (IOException e) {
            throw new ExportException("Asset loader error", e, 2000);
        }
        result.videoConversionProcess = 2;
        result.videoFrameCount = frameCount(outputPath);
    }

    /** The output's video frame count as its metadata gives it, or 0. */
    static int frameCount(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String count = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            return count == null ? 0 : Integer.parseInt(count.trim());
        } catch (Throwable e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
                // nothing to do
            }
        }
    }

    /** Media3's Transformer.Builder: listeners (listeners.add adds one) and build. */
    public static final class Builder {
        public final Context context;
        /** The listeners; listeners.add(listener) adds one. */
        public final ListenerSet listeners = new ListenerSet();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Builds the transformer. */
        public Transformer build() {
            return new Transformer(context, listeners);
        }
    }
}
