/*
 * Saves image and video files into the device's shared media collection, and edits MP4 timestamp
 * fields in place. saveToGallery names the entry from the capture time. On Android 10 and later it
 * inserts a MediaStore row with relative_path and streams the bytes into it; on older releases it
 * copies the file and then registers and scans it. parseBoxes and rewriteTimestamps walk an MP4
 * box tree by absolute file offset, and each Mp4Box range they produce can be passed back in to go
 * one level down. The instance keeps the channel, the application context, a single-thread
 * executor and a main-thread handler; context and channel are null until onAttachedToEngine runs
 * and again after onDetachedFromEngine.
 */
package app.dranolix;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import app.camera.tasks.TypedDelegate;
import app.messaging.PlatformChannel;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class GallerySaverPlugin implements FlutterPlugin {
    public PlatformChannel channel;
    public Context context;
    /**
     * Single thread, so runnables submitted here run one at a time in submission order;
     * onAttachedToEngine replaces it once it has been shut down.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper; the task classes post their MethodChannel replies through it so
     * that success is called on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 解析 [start, end) 范围内的同级 MP4 盒子
    public static ArrayList parseBoxes(RandomAccessFile file, long start, long end) throws IOException {
        ArrayList boxes = new ArrayList<>();
        long next;
        // Each pass needs at least 8 header bytes left, reads one header at start and jumps to
        // that box's end, so boxes come back in file order. Example: a 24-byte ftyp at offset 0
        // yields Mp4Box(8, 24, ftyp), and the next header is read at 24.
        for (; 8 + start <= end; start = next) {
            file.seek(start);
            // The size field is an unsigned 32-bit big-endian value; masking keeps sizes above
            // 2^31 positive in the long.
            long size = file.readInt() & 0xffffffffL;
            byte[] typeBytes = new byte[4];
            file.readFully(typeBytes);
            String type = new String(typeBytes, Charsets.UTF_8);
            long headerSize;
            // size == 1 表示后面跟 64 位 largesize；size == 0 表示盒子延续到末尾
            if (size == 1L) {
                // The 64-bit size needs 8 more header bytes; if they don't fit before end, the
                // boxes found so far are returned.
                if (16 + start > end) {
                    return boxes;
                }
                // readLong is signed, so a negative or too small largesize is caught by the size
                // check below and ends the scan.
                size = file.readLong();
                headerSize = 16L;
            } else {
                if (size == 0L) {
                    size = end - start;
                }
                headerSize = 8L;
            }
            // A size smaller than its own header is malformed; stopping here also keeps next
            // greater than start, so the loop always moves forward.
            if (size < headerSize) {
                break;
            }
            next = start + size;
            // A box claiming to run past end is not added and ends the scan, so every returned box
            // lies inside [start, end).
            if (next > end) {
                break;
            }
            // contentStart skips the header, so a caller that descends into this box starts
            // reading at its payload.
            boxes.add(new Mp4Box(start + headerSize, next, type));
        }
        return boxes;
    }

    // 回读 MediaStore 中的时间并打日志，出错忽略
    public static void logStoredDate(ContentResolver resolver, Uri uri, long takenAt) {
        // The outer catch swallows any failure of the query or the reads, so this logging cannot
        // change the caller's result.
        try {
            Cursor cursor = resolver.query(uri,
                    new String[]{"_display_name", "datetaken", "date_added", "date_modified"}, null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                if (cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    long storedTaken = cursor.getLong(1);
                    long dateAdded = cursor.getLong(2);
                    long dateModified = cursor.getLong(3);
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    // datetaken is in milliseconds while date_added and date_modified are in
                    // seconds, hence the multiplication by 1000; a datetaken of zero or less is
                    // logged as a placeholder instead of a formatted date.
                    Log.i("GallerySaver",
                            "\u5165\u5e93\u56de\u8bfb name=" + name + " \u5199\u5165=" + format.format(new Date(takenAt))
                            + " datetaken=" + (storedTaken > 0L ? format.format(new Date(storedTaken)) : "\u7a7a")
                            + " date_added=" + format.format(new Date(dateAdded * 1000))
                            + " date_modified=" + format.format(new Date(dateModified * 1000)));
                    // Warns when the stored datetaken differs from the written one by more than
                    // 60000 ms; for example, written 1000000 and stored 1070000 differ by 70000
                    // and trigger the warning.
                    if (storedTaken > 0L && Math.abs(storedTaken - takenAt) > 60000L) {
                        Log.w("GallerySaver",
                                "datetaken \u88ab\u7cfb\u7edf\u91cd\u626b\u6539\u5199\u4e86\uff1a\u5199\u5165 " + takenAt
                                + "\uff0c\u73b0\u5728 " + storedTaken);
                    }
                }
            } catch (Throwable th) {
                // closeFinally closes the cursor without losing the original exception, which then
                // reaches the outer catch.
                kotlin.io.CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            cursor.close();
        } catch (Throwable ignored) {
        }
    }

    // 递归进入 trak/mdia，改写 mvhd/tkhd/mdhd 的创建时间和修改时间
    public static void rewriteTimestamps(RandomAccessFile file, long start, long end, long time) throws IOException {
        // Only the direct children of [start, end) are parsed here; recursion reaches deeper
        // levels, so the caller passes the moov payload range.
        ArrayList boxes = parseBoxes(file, start, end);
        for (int i = 0; i < boxes.size(); i++) {
            Mp4Box box = (Mp4Box) boxes.get(i);
            String type = box.type;
            long contentStart = box.contentStart;
            // Header boxes fall through to the edit below, trak and mdia are recursed into, and
            // every other type is skipped.
            switch (type) {
                case "mdhd":
                case "mvhd":
                case "tkhd":
                    break;
                case "mdia":
                case "trak":
                    rewriteTimestamps(file, box.contentStart, box.end, time);
                    continue;
                default:
                    continue;
            }
            // 跳过 version/flags；version 1 用 64 位时间，否则 32 位
            int fieldSize = 4;
            // The times start 4 bytes into the payload, after the 1-byte version and 3 bytes of
            // flags; creation time comes first and modification time second, and both get the same
            // value.
            long timesStart = 4 + contentStart;
            long boxEnd = box.end;
            if (timesStart <= boxEnd) {
                file.seek(contentStart);
                int version = file.readByte() & 0xff;
                if (version == 1) {
                    fieldSize = 8;
                }
                // Both fields must fit inside the box: version 0 needs 8 bytes after timesStart
                // and version 1 needs 16. Example: payload at 100, end 200, version 0: 104 + 8 <=
                // 200, so ints are written at 104 and 108.
                if (fieldSize * 2 + timesStart <= boxEnd) {
                    file.seek(timesStart);
                    if (version == 1) {
                        file.writeLong(time);
                        file.writeLong(time);
                    } else {
                        // Version 0 fields are 32 bits wide, so only the low 32 bits of time are
                        // written.
                        int shortTime = (int) (0xffffffffL & time);
                        file.writeInt(shortTime);
                        file.writeInt(shortTime);
                    }
                }
            }
        }
    }

    /**
     * Inserts _index before the first dot, or appends it when there is no dot or the name starts
     * with one. Example: photo.tar.gz with 3 gives photo_3.tar.gz, and .hidden with 3 gives
     * .hidden_3.
     */
    public static String indexedName(int index, String fileNameIn) {
        int dot = StringsKt.indexOf(fileNameIn, '.', 0, false);
        if (dot > 0) {
            return fileNameIn.substring(0, dot) + "_" + index + fileNameIn.substring(dot);
        }
        return fileNameIn + "_" + index;
    }

    /**
     * 保存到系统相册：Android 10+ 通过 MediaStore 的 relative_path 写入 Pictures 目录；
     * 低版本直接复制到公共 Pictures 目录。返回是否成功。
     */
    public static boolean saveToGallery(Context context, File fromFile, String toAlbum,
            boolean isVideo, long takenAt) throws IOException {
        // A missing source returns false before MediaStore is touched.
        if (!fromFile.exists()) {
            Log.w("GallerySaver", "save: 文件不存在 " + fromFile.getPath());
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        Uri collection;
        if (isVideo) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        // 输出到系统相册时名字弄成IMG_yyyyMMdd_HHmmss.ext的系统风格
        String fromName = fromFile.getName();
        // The extension is everything from the first dot of the source name; without one, .mp4 or
        // .jpg is used depending on isVideo.
        int extDot = StringsKt.indexOf(fromName, '.', 0, false);
        String ext = extDot > 0 ? fromName.substring(extDot) : isVideo ? ".mp4" : ".jpg";
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        // SimpleDateFormat uses the default time zone, so the time part of the name follows the
        // device's zone.
        String displayName = (isVideo ? "VID" : "IMG") + "_" + fmt.format(new Date(takenAt)) + ext;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);

        String nameForMime = fromFile.getName();
        int mimeDot = StringsKt.indexOf(nameForMime, '.', 0, false);
        // The MIME type comes from the text after the first dot, lowercased; a missing or unlisted
        // extension gives video/mp4 for videos and image/jpeg otherwise. Example: clip.MOV gives
        // video/quicktime.
        String lowerExt = (mimeDot == -1 ? "" : nameForMime.substring(mimeDot + 1, nameForMime.length()))
                .toLowerCase(Locale.ROOT);
        String mimeType = "image/jpeg";
        switch (lowerExt) {
            case "gif":
                mimeType = "image/gif";
                break;
            case "jpg":
            case "jpeg":
                break;
            case "m4v":
            case "mp4":
                mimeType = "video/mp4";
                break;
            case "mov":
                mimeType = "video/quicktime";
                break;
            case "png":
                mimeType = "image/png";
                break;
            case "heic":
                mimeType = "image/heic";
                break;
            case "webp":
                mimeType = "image/webp";
                break;
            default:
                if (isVideo) {
                    mimeType = "video/mp4";
                }
                break;
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put("media_type", Integer.valueOf(isVideo ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        // The title is the display name without its extension.
        int titleDot = StringsKt.indexOf(displayName, '.', 0, false);
        String title = displayName;
        if (titleDot != -1) {
            title = displayName.substring(0, titleDot);
        }

        values.put("title", title);
        // DATE_ADDED and DATE_MODIFIED take seconds and datetaken takes milliseconds; for example,
        // takenAt 1500999 stores 1500 seconds, because integer division truncates.
        long takenSec = takenAt / 1000;
        values.put(MediaStore.MediaColumns.DATE_ADDED, Long.valueOf(takenSec));
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, Long.valueOf(takenSec));// unix秒
        values.put("datetaken", Long.valueOf(takenAt));// unix毫秒
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A null or empty album means the Pictures root; otherwise the entry goes into the
            // sub-folder Pictures/album.
            String path = (toAlbum != null && toAlbum.length() != 0) ? "Pictures/".concat(toAlbum) : "Pictures";
            values.put("relative_path", path);

            Object inserted;
            try {
                // An exception from insert is wrapped and then treated like a null Uri, so the
                // retry loop handles both the same way.
                inserted = resolver.insert(collection, values);
            } catch (Throwable th) {
                inserted = new Result.Failure(th);
            }
            Uri uri = (Uri) (inserted instanceof Result.Failure ? null : inserted);
            // 同名改名后重试
            int n = 1;
            // Up to 99 retries follow the first attempt, each built from the original display
            // name: attempt n uses indexedName(n, displayName), so VID_x.mp4 becomes VID_x_1.mp4,
            // then VID_x_2.mp4. If every attempt fails, the method ends with false.
            while (uri == null && n <= 99) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, indexedName(n, displayName));
                Object retried;
                try {
                    retried = resolver.insert(collection, values);
                } catch (Throwable th) {
                    retried = new Result.Failure(th);
                }
                uri = (Uri) (retried instanceof Result.Failure ? null : retried);
                n++;
            }
            if (uri != null) {
                // 复制失败时删除刚插入的条目
                try {
                    // A null stream returns false.
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    if (outputStream == null) {
                        return false;
                    }
                    try {
                        FileInputStream src = new FileInputStream(fromFile);
                        try {
                            kotlin.io.ByteStreamsKt.copyTo(src, outputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(src, th);
                            throw th;
                        }
                        src.close();
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                } catch (Throwable th) {
                    // On any copy failure the new row is deleted so no empty entry remains, and
                    // the exception is rethrown to the caller.
                    resolver.delete(uri, null, null);
                    throw th;
                }

                // Once the content has been written, listeners are notified, datetaken and
                // DATE_MODIFIED are written again to the same row, and logStoredDate reads them
                // back into the log.
                resolver.notifyChange(uri, null);
                ContentValues fix = new ContentValues();
                fix.put("datetaken", Long.valueOf(takenAt));
                fix.put(MediaStore.MediaColumns.DATE_MODIFIED, Long.valueOf(takenSec));
                resolver.update(uri, fix, null, null);
                logStoredDate(resolver, uri, takenAt);
                return true;
            }
        } else {
            // Before Android 10 the file is copied into the public Pictures directory, or a
            // sub-folder of it, and registered by its _data path.
            File dir = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (toAlbum != null && toAlbum.length() != 0) {
                dir = new File(dir, toAlbum);
            }

            // If the directory neither exists nor can be created, execution falls through to
            // return false.
            if (dir.exists() || dir.mkdirs()) {
                File target = new File(dir, displayName);
                int index = 1;

                // Indexed names are tried from 1 upward until one is free, so an existing file of
                // the same name is not overwritten.
                while (target.exists()) {
                    target = new File(dir, indexedName(index, displayName));
                    index++;
                }

                FileInputStream src = new FileInputStream(fromFile);
                try {
                    FileOutputStream dst = new FileOutputStream(target);
                    try {
                        kotlin.io.ByteStreamsKt.copyTo(src, dst, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(dst, th);
                        throw th;
                    }
                    dst.close();
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(src, th);
                    throw th;
                }
                src.close();

                // The file's modification time is set to takenAt in milliseconds, and the call's
                // result is ignored.
                target.setLastModified(takenAt);
                values.put("_data", target.getAbsolutePath());
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.getName());
                // The row records the final file name, which may carry an index suffix; a null
                // insert returns false.
                if (resolver.insert(collection, values) == null) {
                    return false;
                }
                MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
                return true;
            }
        }

        // Reached when every insert attempt failed on Android 10+ or when the Pictures directory
        // can't be created.
        return false;
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The application context is kept until detach clears it.
        this.context = binding.applicationContext;
        // A detach shut the executor down; a later attach takes a new one.
        if (this.executor.isShutdown()) this.executor = Executors.newSingleThreadExecutor();
        // Registers the call handler on channel dranolix/gallery, and the delegate receives this
        // plugin instance.
        PlatformChannel ch = new PlatformChannel(binding.binaryMessenger, "dranolix/gallery", 1);
        ch.setCallHandler(new TypedDelegate(28, this));
        this.channel = ch;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The call handler is removed before the fields are cleared, so later calls no longer
        // reach this plugin.
        PlatformChannel ch = this.channel;
        if (ch != null) {
            ch.setCallHandler(null);
        }

        this.channel = null;
        this.context = null;
        // Once it is shut down this instance accepts no new work until a later attach. Tasks
        // already queued still run.
        this.executor.shutdown();
    }
}
