package app.recorder;

import android.util.Log;

import app.task.DispatchRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 把静态帧和运动视频合并为 Google 动态照片格式的 JPEG。
 * 即在 JPEG 头后注入 XMP 段，再在末尾接上视频。合并失败就只用静态帧。
 */
public final class MotionPhotoWriter implements Function0 {
    public final MapCallback callback;
    public final AtomicInteger pendingCount;
    public final AtomicReference metadata;
    public final AtomicReference fileAndTime;
    public final DranoLixPlatformView owner;

    public MotionPhotoWriter(AtomicInteger atomicInteger, AtomicReference atomicReference, AtomicReference atomicReference2, DranoLixPlatformView platformView, MapCallback success) {
        this.pendingCount = atomicInteger;
        this.metadata = atomicReference;
        this.fileAndTime = atomicReference2;
        this.owner = platformView;
        this.callback = success;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.pendingCount.decrementAndGet() == 0) {
            Map map = (Map) this.metadata.get();
            Pair videoAndTime = (Pair) this.fileAndTime.get();
            Ref.ObjectRef result = new Ref.ObjectRef();
            result.element = map;
            DranoLixPlatformView view = this.owner;
            if (map == null || videoAndTime == null) {
                if (videoAndTime != null) {
                    File pendingVideo = (File) videoAndTime.getFirst();
                    if (pendingVideo != null) {
                        pendingVideo.delete();
                    }
                }
            } else {
                Object path = map.get("path");
                path.getClass();
                File photoFile = new File((String) path);
                File cacheDir = view.context.getCacheDir();
                File tempFile = new File(cacheDir, "MVIMG_" + System.currentTimeMillis() + ".jpg");
                File videoFile = (File) videoAndTime.getFirst();
                long presentationUs = ((Number) videoAndTime.getSecond()).longValue();
                videoFile.getClass();
                try {
                    byte[] photoBytes = FilesKt.readBytes(photoFile);
                    byte[] videoBytes = FilesKt.readBytes(videoFile);
                    if (photoBytes.length < 2 || photoBytes[0] != -1 || photoBytes[1] != -40) {
                        Log.e("MotionPhoto", "not a jpeg: " + photoFile.getAbsolutePath());
                    } else {
                        StringBuilder sb = new StringBuilder();
                        long videoLength = videoBytes.length;
                        sb.append("\n        <x:xmpmeta xmlns:x=\"adobe:ns:meta/\">\n        <rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n        <rdf:Description rdf:about=\"\"\n        xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\"\n        xmlns:Container=\"http://ns.google.com/photos/1.0/container/\"\n        xmlns:Item=\"http://ns.google.com/photos/1.0/container/item/\"\n        GCamera:MotionPhoto=\"1\"\n        GCamera:MotionPhotoVersion=\"1\"\n        GCamera:MotionPhotoPresentationTimestampUs=\"");
                        sb.append(presentationUs);
                        sb.append("\"\n        GCamera:MicroVideo=\"1\"\n        GCamera:MicroVideoVersion=\"1\"\n        GCamera:MicroVideoOffset=\"");
                        sb.append(videoLength);
                        sb.append("\"\n        GCamera:MicroVideoPresentationTimestampUs=\"");
                        sb.append(presentationUs);
                        sb.append("\">\n        <Container:Directory>\n        <rdf:Seq>\n        <rdf:li rdf:parseType=\"Resource\">\n        <Container:Item Item:Mime=\"image/jpeg\" Item:Semantic=\"Primary\" Item:Length=\"0\" Item:Padding=\"0\"/>\n        </rdf:li>\n        <rdf:li rdf:parseType=\"Resource\">\n        <Container:Item Item:Mime=\"video/mp4\" Item:Semantic=\"MotionPhoto\" Item:Length=\"");
                        sb.append(videoLength);
                        sb.append("\" Item:Padding=\"0\"/>\n        </rdf:li>\n        </rdf:Seq>\n        </Container:Directory>\n        </rdf:Description>\n        </rdf:RDF>\n        </x:xmpmeta>\n    ");
                        byte[] xmpBytes = StringsKt.trimIndent(sb.toString()).getBytes(Charsets.UTF_8);
                        byte[] namespaceBytes = "http://ns.adobe.com/xap/1.0/\u0000".getBytes(Charsets.UTF_8);
                        // APP1 segment length: length field itself + namespace + XMP packet
                        int segmentLength = namespaceBytes.length + 2 + xmpBytes.length;
                        if (segmentLength > 65535) {
                            Log.e("MotionPhoto", "xmp too large: " + segmentLength);
                        } else {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            try {
                                fileOutputStream.write(photoBytes, 0, 2);
                                fileOutputStream.write(255);
                                fileOutputStream.write(225);
                                fileOutputStream.write((segmentLength >> 8) & 255);
                                fileOutputStream.write(segmentLength & 255);
                                fileOutputStream.write(namespaceBytes);
                                fileOutputStream.write(xmpBytes);
                                fileOutputStream.write(photoBytes, 2, photoBytes.length - 2);
                                fileOutputStream.write(videoBytes);
                            } catch (Throwable writeError) {
                                CloseableKt.closeFinally(fileOutputStream, writeError);
                                throw writeError;
                            }
                            fileOutputStream.close();
                            try {
                                FilesKt.copyTo(tempFile, photoFile, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                tempFile.delete();
                                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                                linkedHashMap.putAll(Collections.singletonMap("live", Boolean.TRUE));
                                result.element = linkedHashMap;
                            } catch (Throwable copyError) {
                                Log.e("DranoLixView", "动态照片落盘失败，退回普通照片", copyError);
                            }
                        }
                    }
                } catch (Throwable error) {
                    Log.e("MotionPhoto", "write failed", error);
                }
                videoFile.delete();
                // Gone already when the merge took; this removes what a failed write or copy left.
                tempFile.delete();
            }
            view.mainHandler.post(new DispatchRunnable(19, callback, result));
        }
        return Unit.INSTANCE;
    }
}
