/*
 * A runnable that does one of three jobs chosen by mode, with fields whose types depend on that
 * mode. Mode 0 rewrites the creation and modification times inside an MP4 file's moov box and
 * reports true or false through the GallerySaverPlugin main handler. Mode 1 writes EXIF date and
 * offset tags into an image and reports through the ImageCodecPlugin handler. Mode 2 only submits
 * a new runnable to the executor, built from a CameraPlugin, its context, that executor, the
 * capture callback and the timestamp.
 */
package app.dranolix;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

import camera.CameraPlugin;
import androidx.camera.core.imagecapture.RequestWithCallback;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import android.media.ExifInterface;
import notifier.ResultNotifier;
import io.flutter.plugin.common.MethodChannel;

public final class MetadataStampTask implements Runnable {
    public final int mode;

    // mode 0/1 为文件路径 String，mode 2 为 CameraPlugin
    public final Object path;
    // mode 0 为 GallerySaverPlugin，mode 1 为 ImageCodecPlugin，mode 2 为 Executor
    public final Object owner;
    /**
     * In modes 0 and 1, milliseconds since the Unix epoch.
     */
    public final long timestamp;
    // mode 0/1 为 MethodChannel.Result，mode 2 为 CaptureCallback
    public final Object callback;

    // mode 0：视频写入拍摄时间；mode 1：图片写入 EXIF 拍摄时间
    public MetadataStampTask(long timestamp, String path, FlutterPlugin owner, MethodChannel.Result callback, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.path = path;
        this.owner = owner;
        this.callback = callback;
    }

    // mode 2：在 executor 上执行相机任务
    public MetadataStampTask(CameraPlugin cameraPlugin, Executor executor, long timestamp, RequestWithCallback callback) {
        this.mode = 2;
        this.path = cameraPlugin;
        this.owner = executor;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                long takenAt = this.timestamp;
                String filePath = (String) this.path;
                Handler handler = ((GallerySaverPlugin) this.owner).mainHandler;
                MethodChannel.Result resultListener = (MethodChannel.Result) this.callback;
                // Starts false, so an exception or a file without moov reports false.
                boolean stamped = false;
                try {
                    // MP4 时间从 1904-01-01 起算
                    long mp4Seconds = takenAt / 1000 + 2082844800L;
                    RandomAccessFile randomAccessFile = new RandomAccessFile(new File(filePath), "rw");
                    try {
                        // Only top-level boxes are scanned and the first moov found is used;
                        // rewriteTimestamps then goes down from its payload.
                        ArrayList boxes = GallerySaverPlugin.parseBoxes(randomAccessFile, 0L, randomAccessFile.length());
                        Mp4Box moov = null;
                        for (int i = 0; i < boxes.size(); i++) {
                            Mp4Box box = (Mp4Box) boxes.get(i);
                            if (box.type.equals("moov")) {
                                moov = box;
                                break;
                            }
                        }
                        if (moov == null) {
                            Log.w("GallerySaver", "stampVideoTakenAt: 找不到 moov，放弃: " + filePath);
                        } else {
                            GallerySaverPlugin.rewriteTimestamps(randomAccessFile, moov.contentStart, moov.end, mp4Seconds);
                            stamped = true;
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the file without losing the original exception,
                        // which then reaches the outer catch and is logged.
                        kotlin.io.CloseableKt.closeFinally(randomAccessFile, th);
                        throw th;
                    }
                    randomAccessFile.close();
                    // The file's modification time changes only after the rewrite and the close
                    // have both succeeded.
                    if (stamped) {
                        new File(filePath).setLastModified(takenAt);
                    }
                } catch (Throwable th) {
                    Log.w("GallerySaver", "stampVideoTakenAt failed: " + filePath, th);
                } finally {
                    // Posting in finally means the caller gets one reply whether stamping
                    // succeeded, found no moov, or threw.
                    handler.post(new ResultPostTask(resultListener, stamped, 2));
                }
                return;
            }
            case 1: {
                long takenAt = this.timestamp;
                String filePath = (String) this.path;
                Handler handler = ((ImageCodecPlugin) this.owner).encodeJpegMain;
                MethodChannel.Result resultListener = (MethodChannel.Result) this.callback;
                try {
                    Date date = new Date(takenAt);
                    Locale locale = Locale.US;
                    // The date strings use the default time zone and carry no zone marker, so the
                    // matching offset in XXX form, such as +08:00, is stored in the Offset tags.
                    String format = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale).format(date);
                    String offset = new SimpleDateFormat("XXX", locale).format(date);

                    ExifInterface exifEditor = new ExifInterface(filePath);
                    exifEditor.setAttribute("DateTime", format);
                    exifEditor.setAttribute("DateTimeOriginal", format);
                    exifEditor.setAttribute("DateTimeDigitized", format);
                    exifEditor.setAttribute("OffsetTime", offset);
                    exifEditor.setAttribute("OffsetTimeOriginal", offset);
                    exifEditor.setAttribute("OffsetTimeDigitized", offset);
                    // saveAttributes writes the new tags back into the file at filePath.
                    exifEditor.saveAttributes();
                } catch (Throwable th) {
                    // On failure the warning is logged, the failure notifier is posted even if
                    // logging throws, and the method returns without changing the file's
                    // modification time.
                    try {
                        Log.w("ImageCodecPlugin", "stampTakenAt failed: " + filePath, th);
                    } finally {
                        handler.post(new ResultNotifier(resultListener, 6));
                    }
                    return;
                }
                // A failure to set the modification time is ignored, and the run still reports
                // success.
                try {
                    new File(filePath).setLastModified(takenAt);
                } catch (Throwable ignored) {
                }
                handler.post(new ResultNotifier(resultListener, 5));
                return;
            }
            default: {
                CameraPlugin cameraPlugin = (CameraPlugin) this.path;
                Executor executor = (Executor) this.owner;
                RequestWithCallback captureCallback = (RequestWithCallback) this.callback;
                Context context = cameraPlugin.context;
                // This task only submits; the camera work happens later, when the executor runs
                // the new runnable.
                executor.execute(new androidx.camera.camera2.internal.compat.i(cameraPlugin, context, executor, captureCallback, this.timestamp, 1));
                return;
            }
        }
    }
}
