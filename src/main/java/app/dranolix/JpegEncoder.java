/*
 * Encodes one frame of raw ARGB_8888 pixels as a JPEG file in the given directory and reports the
 * outcome on the plugin's main-thread handler. On success the file's absolute path goes back
 * through ResultPoster; any failure is logged and answered through ResultNotifier instead. The
 * bitmap is recycled on both paths.
 */
package app.dranolix;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import notifier.ResultNotifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import io.flutter.plugin.common.MethodChannel;

/**
 * 把一帧 ARGB_8888 原始像素编码成 JPEG 写到指定目录，
 * 结果（文件绝对路径或失败）通过 {@link ImageCodecPlugin#encodeJpegMain} post 给 result。
 */
public final class JpegEncoder implements Runnable {
    public final int width;
    public final int height;
    /**
     * Must hold at least width*height*4 bytes in ARGB_8888 layout, e.g. 1920000 for 800x600; a
     * shorter array makes copyPixelsFromBuffer throw, which ends on the failure path.
     */
    public final byte[] pixels;
    public final File directory;
    public final String prefix;
    public final ImageCodecPlugin plugin;
    public final int quality;
    public final MethodChannel.Result result;

    public JpegEncoder(int width, int height, byte[] pixels, File directory, String prefix, ImageCodecPlugin plugin, int quality, MethodChannel.Result result) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.directory = directory;
        this.prefix = prefix;
        this.plugin = plugin;
        this.quality = quality;
        this.result = result;
    }

    @Override
    public final void run() {
        Handler mainHandler = plugin.encodeJpegMain;
        Bitmap bitmap = null;
        String path;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));

            // The file name is the prefix, an underscore, the current epoch milliseconds and
            // ".jpg".
            File out = new File(directory, prefix + "_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // A compression that fails takes the failure path, not a path to a broken file.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                    throw new IOException("JPEG compression failed: " + out);
                }
            }
            path = out.getAbsolutePath();
        } catch (Throwable e) {
            try {
                Log.e("ImageCodecPlugin", "encodeJpeg failed", e);
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // Sits in finally so the failure reply is posted even if logging itself throws.
                mainHandler.post(new ResultNotifier(result, 4));
            }
            return;
        }
        bitmap.recycle();
        // The reply is posted to the main looper because a MethodChannel.Result is answered on the
        // platform's main thread.
        mainHandler.post(new ResultPoster(result, path, 0));
    }
}
