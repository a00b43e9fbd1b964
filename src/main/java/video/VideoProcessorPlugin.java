package video;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.effect.Crop;

import java.util.function.Function;

import io.flutter.plugin.common.MethodChannel;
import app.dranolix.SwitchDispatcher;
import app.messaging.PlatformChannel;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import kotlin.Pair;

/**
 * The app's video plugin on channel "dranolix/video": probe, firstFrame and reexport, answered by
 * SwitchDispatcher kind 4 (its default onMethodCall branch).
 */
public final class VideoProcessorPlugin implements FlutterPlugin {
    /** SwitchDispatcher's kind for this plugin: any kind but 0 (getOaid) reaches the video branch. */
    public static final int KIND = 4;

    /** The application context, set only while attached (reexport answers no_context otherwise). */
    public Context context;

    public PlatformChannel channel;

    /** Replies of reexport are posted here (OnceDispatcher). */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.applicationContext;
        PlatformChannel platformChannel = new PlatformChannel(binding.binaryMessenger, "dranolix/video", 1);
        platformChannel.setCallHandler(new SwitchDispatcher(KIND, this));
        channel = platformChannel;
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        if (channel != null) {
            channel.setCallHandler(null);
        }
        channel = null;
        context = null;
    }

    /**
     * Opens src with a MediaMetadataRetriever on a worker thread, applies fn to it and answers result
     * with fn's value on the main thread. A source that cannot be opened, or fn failing, answers
     * null, as a missing src does.
     */
    public static void runOnSource(String src, MethodChannel.Result result, Function<MediaMetadataRetriever, Object> fn) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            Object value = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(src);
                value = fn.apply(retriever);
            } catch (Throwable e) {
                Log.w("VideoProcessor", "读取视频失败：" + src, e);
                value = null;
            } finally {
                release(retriever);
            }
            Object reply = value;
            main.post(() -> result.success(reply));
        }, "VideoProcessor-source");
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * The pixel size (width, height) of src's frames as displayed (rotation applied) after the crop
     * given as 0..1 ratios, computed as the Crop that reexport adds would size them; the whole
     * frame when any ratio is missing. Null when the size cannot be read.
     */
    public static Pair croppedSize(String src, Double cropLeft, Double cropTop, Double cropWidth, Double cropHeight) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(src);
            Integer width = intValue(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            Integer height = intValue(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            if (width == null || height == null || width <= 0 || height <= 0) {
                return null;
            }
            Integer rotation = intValue(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            int w = width;
            int h = height;
            // Effects see frames as displayed, so a 90 or 270 degree video has width and height swapped.
            if (rotation != null && (rotation % 180 + 180) % 180 == 90) {
                w = height;
                h = width;
            }
            if (cropLeft == null || cropTop == null || cropWidth == null || cropHeight == null) {
                return new Pair(w, h);
            }
            Crop crop = cropOf(cropLeft, cropTop, cropWidth, cropHeight);
            return new Pair(crop.outputWidth(w), crop.outputHeight(h));
        } catch (Throwable e) {
            Log.w("VideoProcessor", "读取画幅失败：" + src, e);
            return null;
        } finally {
            release(retriever);
        }
    }

    /** The crop effect for 0..1 ratios, with the same arithmetic as reexport's. */
    public static Crop cropOf(double cropLeft, double cropTop, double cropWidth, double cropHeight) {
        float right = (float) ((cropWidth + cropLeft) * 2 - 1);
        float top = (float) (1 - cropTop * 2);
        return new Crop((float) (cropLeft * 2 - 1), right, (float) (1 - (cropHeight + cropTop) * 2), top);
    }

    /** A metadata value as an integer, or null when absent or not a number. */
    public static Integer intValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Throwable ignored) {
            // Nothing is left to do with a retriever that fails to close.
        }
    }
}
