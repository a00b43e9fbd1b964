/*
 * Routes four kinds of callback by a kind code fixed at construction, casting target to the object
 * that does the work. Camera frames go to a platform view's preview renderer and recorders, and
 * cue events go to a subtitle sample store. Reader images go to an image receiver or a capture
 * request, and channel calls go to an OAID lookup or to video probing, first-frame extraction and
 * re-export. Each callback has one kind with its own branch and a default for all others, so a
 * target of the wrong type fails with a ClassCastException on first use.
 */
package app.dranolix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy$OnImageAvailableListener;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.audio.SpeedProvider;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.effect.BitmapOverlay;
import androidx.media3.effect.Crop;
import androidx.media3.effect.OverlayEffect;
import androidx.media3.extractor.text.CueEncoder;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.transformer.Effects;
import androidx.media3.transformer.Transformer;

import io.flutter.plugin.common.MethodCall;

import camera.ImageReceiver;

import capture.CaptureRequestHandler;

import io.flutter.plugin.common.MethodChannel;

import collect.SegmentHandler;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;
import com.udreamtech.jiongtu.watermarkcamera.MainActivity;

import deviceid.OaidClient;

import errors.ErrorReply;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import collections.EmptyItems;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import lists.SwitchAction;

import posting.OnceDispatcher;

import app.recorder.FrameRenderTask;
import app.recorder.LiveRecorder;
import app.recorder.RecordingSession;
import app.recorder.DranoLixPlatformView;

import tasks.SwitchFunction;

import video.TransformerListener;
import video.VideoProcessorPlugin;

/**
 * 按 kind 分派的回调：相机帧、图像就绪、片段事件和通道方法调用，目标对象由 target 给出。
 */
public final class SwitchDispatcher implements MethodChannel.MethodCallHandler, ImageReaderProxy$OnImageAvailableListener, Consumer {
    /**
     * Kind 1 has its own branch in onFrame, 3 in accept, 2 in onImageAvailable and 0 in
     * onMethodCall; any other value takes every default branch.
     */
    public final int kind;
    public final Object target;

    public SwitchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 forwards the frame to another dispatcher; any other kind feeds it to a platform
     * view's preview and, when present, its recording session and live recorder.
     */
    public void onFrame(ImageProxy frame) {
        switch (kind) {
            case 1:
                ((SwitchDispatcher) this.target).onFrame(frame);
                return;
            default:
                {
                    DranoLixPlatformView view = (DranoLixPlatformView) this.target;
                    try {
                        int rotation = frame.imageInfo.getRotationDegrees();
                        view.rotationDegrees = rotation;
                        // YUV420：每像素 1.5 字节
                        int size = frame.width * frame.height * 3 / 2;
                        // Three buffers are used in turn (index 0, 1, 2, 0, ...), and a slot is
                        // reallocated only when empty or sized for another resolution. A 640x480
                        // frame needs 640*480*3/2 = 460800 bytes, so a switch to 1280x720 replaces
                        // each slot once with 1382400 bytes.
                        int index = view.bufferIndex;
                        view.bufferIndex = (index + 1) % 3;
                        byte[][] buffers = view.frameBuffers;
                        byte[] data = buffers[index];
                        if (data == null || data.length != size) {
                            data = new byte[size];
                            buffers[index] = data;
                        }
                        // The frame is repacked as NV21 into the slot before upload, so the
                        // renderer and recorders see one byte layout.
                        DranoLixPlatformView.copyYuv420ToNv21(frame, data);
                        int width = frame.width;
                        int height = frame.height;
                        boolean mirrored = view.frontLens;
                        view.renderer.uploadFrame(data, width, height);
                        // At 90 or 270 degrees the displayed width and height trade places, so the
                        // renderer swaps them; at 0 or 180 it keeps them.
                        view.renderer.swapSize = rotation == 90 || rotation == 270;
                        view.renderer.setRotation(rotation, mirrored);
                        // The render is requested only after upload, size and rotation are set, so
                        // the next draw uses this frame with its own orientation.
                        view.glView.requestRender();
                        RecordingSession recording = view.recordingSession;
                        if (recording != null) {
                            AtomicInteger pending = recording.pendingFrames;
                            // The cap counts queued copies: with pending at 2 one more copy is
                            // posted and the count becomes 3, so later frames are skipped until
                            // the count falls again.
                            if (recording.finishing.get() && pending.get() <= 2) {
                                // The slot is overwritten three frames later, so each queued task
                                // gets its own copy rather than the ring buffer.
                                byte[] copy = Arrays.copyOf(data, data.length);
                                pending.incrementAndGet();
                                recording.handler.post(new FrameRenderTask(recording, copy, width, height, rotation, mirrored, 1));
                            }
                        }
                        LiveRecorder live = view.liveRecorder;
                        // Same three-frame cap for the live recorder, which uses a plain counter and
                        // a stopped flag instead of atomics.
                        if (live != null && !live.released && live.pendingFrames <= 2) {
                            byte[] copy = Arrays.copyOf(data, data.length);
                            live.pendingFrames++;
                            live.liveHandler.post(new FrameRenderTask(live, copy, width, height, rotation, mirrored, 0));
                        }
                    } catch (Throwable e) {
                        Log.e("DranoLixView", "onFrame failed", e);
                    } finally {
                        // In finally, so the camera image is released on every path, including
                        // when rendering or posting throws.
                        frame.close();
                    }
                    return;
                }
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                {
                    SubtitleExtractor collector = (SubtitleExtractor) this.target;
                    CuesWithTiming event = (CuesWithTiming) value;
                    long startTime = event.startTimeUs;
                    ImmutableList entries = event.cues;
                    // The sample keeps the start time apart from the encoded bytes, which carry
                    // the cues and their duration.
                    byte[] data = CueEncoder.encode(event.durationUs, entries);
                    SubtitleExtractor.Sample segment = new SubtitleExtractor.Sample(startTime, data);
                    collector.samples.add(segment);
                    long outputStartTime = collector.seekTimeUs;
                    // C.TIME_UNSET means no output start is set and every segment is output;
                    // otherwise only segments ending at or after the start are.
                    // Segments are stored either way.
                    if (outputStartTime == C.TIME_UNSET || event.endTimeUs >= outputStartTime) {
                        // With seekTimeUs at 5000000, a segment ending at 4900000 is stored but
                        // not written, while one ending at 5000000 is both.
                        collector.writeToOutput(segment);
                    }
                    return;
                }
            default:
                ((SegmentHandler) this.target).handle((CuesWithTiming) value);
                return;
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        switch (kind) {
            case 2:
                {
                    ImageReceiver receiver = (ImageReceiver) this.target;
                    // The count is raised under the receiver's lock and before handleImage runs.
                    synchronized (receiver.lock) {
                        receiver.imageCount++;
                    }
                    receiver.handleImage(reader);
                    return;
                }
            default:
                {
                    CaptureRequestHandler handler = (CaptureRequestHandler) this.target;
                    try {
                        // A null image and an IllegalStateException both become an
                        // ImageCaptureException with code 2 sent to onFailure, so the request gets
                        // exactly one of onImage or onFailure here.
                        ImageProxy image = reader.acquireLatestImage();
                        if (image != null) {
                            handler.onImage(image);
                        } else {
                            handler.onFailure(new ImageCaptureException(2, "Failed to acquire latest image", null));
                        }
                    } catch (IllegalStateException e) {
                        handler.onFailure(new ImageCaptureException(2, "Failed to acquire latest image", e));
                    }
                    return;
                }
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (this.kind) {
            case 0:
                {
                    MainActivity mainActivity = (MainActivity) this.target;
                    if (call.method.equals("getOaid")) {
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        // The same flag and main-thread handler go to the callback and to the
                        // fallback below, so both reply paths share one state.
                        AtomicBoolean delivered = new AtomicBoolean(false);
                        try {
                            OaidClient.request(mainActivity, new OaidCallback(delivered, handler, result));
                        } catch (Throwable e) {
                            // If the request throws synchronously, an empty OAID is delivered
                            // through the shared flag and handler.
                            MainActivity.deliverOaid(delivered, handler, result, "");
                        }
                    } else {
                        result.notImplemented();
                    }
                    return;
                }
            default:
                {
                    VideoProcessorPlugin processorPlugin = (VideoProcessorPlugin) this.target;
                    switch (call.method) {
                        case "probe":
                            {
                                String src = (String) call.argument("src");
                                // A missing source is answered with success(null), not an error.
                                if (src == null) {
                                    result.success(null);
                                    return;
                                }
                                // The probe step is passed as a function object; runOnSource
                                // receives result and replies through it.
                                VideoProcessorPlugin.runOnSource(src, result, new SwitchFunction(15));
                                return;
                            }
                        case "firstFrame":
                            {
                                String src = (String) call.argument("src");
                                String out = (String) call.argument("out");
                                // Both paths are needed; if either is missing the call succeeds
                                // with null.
                                if (src != null && out != null) {
                                    VideoProcessorPlugin.runOnSource(src, result, new SwitchAction(3, out));
                                    return;
                                }
                                result.success(null);
                                return;
                            }
                        case "reexport":
                            {
                                Context context = processorPlugin.context;
                                // A null context ends the call with no_context before any argument
                                // is read.
                                if (context == null) {
                                    result.error("no_context", "插件未附着", null);
                                    return;
                                }
                                String src = (String) call.argument("src");
                                String out = (String) call.argument("out");
                                // A missing src or out, or a src path with no file behind it, all
                                // give bad_args.
                                if (src == null || out == null || !new File(src).exists()) {
                                    result.error("bad_args", "源文件不存在", null);
                                    return;
                                }
                                ArrayList effects = new ArrayList();
                                Double cropLeft = (Double) call.argument("cropLeft");
                                Double cropTop = (Double) call.argument("cropTop");
                                Double cropWidth = (Double) call.argument("cropWidth");
                                Double cropHeight = (Double) call.argument("cropHeight");
                                // A crop is applied only when all four ratios are present; any
                                // missing one means no crop effect.
                                if (cropLeft != null && cropTop != null && cropWidth != null && cropHeight != null) {
                                    // 0..1 的裁剪比例换成 -1..1 的归一化坐标（y 轴向上）
                                    float right = (float) ((cropWidth + cropLeft) * 2 - 1);
                                    // Example: cropLeft 0.25, cropWidth 0.5, cropTop 0.1,
                                    // cropHeight 0.5 give left -0.5, right 0.5, bottom -0.2 and
                                    // top 0.8.
                                    float top = (float) (1 - cropTop * 2);
                                    effects.add(new Crop((float) (cropLeft * 2 - 1), right,
                                            (float) (1 - (cropHeight + cropTop) * 2), top));
                                }
                                String overlay = (String) call.argument("overlay");
                                if (overlay != null) {
                                    try {
                                        // A file that does not decode becomes an
                                        // IllegalStateException, which the catch below turns into
                                        // bad_overlay.
                                        Bitmap bitmap = BitmapFactory.decodeFile(overlay);
                                        if (bitmap == null) {
                                            throw new IllegalStateException("水印层解码失败：".concat(overlay));
                                        }
                                        // The crop values may be null here; a null pair leaves the
                                        // overlay at its decoded size.
                                        Pair pathCrop = VideoProcessorPlugin.croppedSize(src, cropLeft, cropTop, cropWidth, cropHeight);
                                        if (pathCrop != null) {
                                            Object cropHeightPx = pathCrop.getSecond();
                                            Object cropWidthPx = pathCrop.getFirst();
                                            // The pair holds width first and height second. An
                                            // overlay of 1080x1920 against a cropped frame of
                                            // 540x960 is scaled once to 540x960 with filtering.
                                            if (bitmap.getWidth() != ((Number) cropWidthPx).intValue()
                                                    || bitmap.getHeight() != ((Number) cropHeightPx).intValue()) {
                                                Log.i("VideoProcessor", "水印层 " + bitmap.getWidth() + "x" + bitmap.getHeight()
                                                        + " 对不上画幅 " + cropWidthPx + "x" + cropHeightPx + "，缩一次");
                                                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, ((Number) cropWidthPx).intValue(),
                                                        ((Number) cropHeightPx).intValue(), true);
                                                // createScaledBitmap can return its source, so the
                                                // original is recycled only when a new bitmap came
                                                // back.
                                                if (scaled != bitmap) {
                                                    bitmap.recycle();
                                                }
                                                bitmap = scaled;
                                            }
                                        }
                                        Log.i("VideoProcessor", "水印层 " + bitmap.getWidth() + "x" + bitmap.getHeight());
                                        List layers = CollectionsKt.listOf(new BitmapOverlay(bitmap));
                                        // The overlay is added after the crop, so in list order it
                                        // is drawn over the already cropped frame it was sized
                                        // for.
                                        effects.add(new OverlayEffect(layers));
                                    } catch (Throwable e) {
                                        Log.e("VideoProcessor", "构造水印叠加层失败", e);
                                        String simpleName = e.getClass().getSimpleName();
                                        String message = e.getMessage();
                                        // The error message carries the exception's simple class
                                        // name followed by its message, or nothing when the
                                        // message is null.
                                        result.error("bad_overlay", "水印层处理失败：" + simpleName + " " + (message == null ? "" : message), null);
                                        return;
                                    }
                                }
                                // The source is handed to the media item as a file URI built from
                                // the same path that was checked to exist.
                                String uriString = new File(src).toURI().toString();
                                int mediaItemFlag = MediaItem.g;
                                MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                                UnmodifiableListIterator emptyCursor = ImmutableList.of().listIterator();
                                ImmutableMap emptyMap = ImmutableMap.of();
                                List emptyList = Collections.EMPTY_LIST;
                                ImmutableMap headers = ImmutableMap.of();
                                MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
                                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                                Uri uri;
                                if (uriString == null) {
                                    uri = null;
                                } else {
                                    uri = Uri.parse(uriString);
                                }
                                MediaItem.LocalConfiguration localConfig;
                                // The local configuration carries the URI with no MIME type, DRM
                                // or stream keys, an empty header map and an unset image duration.
                                if (uri != null) {
                                    localConfig = new MediaItem.LocalConfiguration(uri, null, null, emptyList, headers, C.TIME_UNSET);
                                } else {
                                    localConfig = null;
                                }
                                MediaItem.ClippingProperties clipping = new MediaItem.ClippingProperties(clippingBuilder);
                                MediaItem.LiveConfiguration live = new MediaItem.LiveConfiguration(liveBuilder);
                                androidx.media3.common.MediaMetadata metadata = androidx.media3.common.MediaMetadata.EMPTY;
                                MediaItem mediaItem = new MediaItem("", clipping, localConfig, live, metadata, requestMetadata);
                                EditedMediaItem.Builder itemBuilder = new EditedMediaItem.Builder();
                                itemBuilder.mediaItem = mediaItem;
                                // Without a local configuration the duration stays at the unset
                                // marker C.TIME_UNSET.
                                itemBuilder.durationUs = localConfig == null ? C.TIME_UNSET : Util.msToUs(localConfig.imageDurationMs);
                                itemBuilder.frameRate = -2147483647;
                                itemBuilder.effects = Effects.EMPTY;
                                itemBuilder.speedProvider = SpeedProvider.DEFAULT;
                                // The video effects are the list built above, crop first then
                                // overlay; with neither argument given the list is empty.
                                itemBuilder.effects = new Effects(EmptyItems.INSTANCE, effects);
                                EditedMediaItem editedItem = new EditedMediaItem(itemBuilder);
                                Ref.BooleanRef ref = new Ref.BooleanRef();
                                // This dispatcher goes to the listener and also carries a start
                                // failure, so failures from both paths pass through one object.
                                OnceDispatcher dispatcher = new OnceDispatcher(1, ref, processorPlugin);
                                try {
                                    Transformer.Builder transformerBuilder = new Transformer.Builder(context);
                                    TransformerListener listener = new TransformerListener(effects, processorPlugin, dispatcher, result, out);
                                    transformerBuilder.listeners.add(listener);
                                    // The transform runs asynchronously; the listener holds result
                                    // and out and reports completion, so this branch returns
                                    // without replying.
                                    transformerBuilder.build().start(editedItem, out);
                                    return;
                                } catch (Throwable e) {
                                    Log.e("VideoProcessor", "start transformer failed", e);
                                    // Failures while building or starting are wrapped in an
                                    // ErrorReply with result and passed to the dispatcher.
                                    dispatcher.dispatch(new ErrorReply(3, result, e));
                                    return;
                                }
                            }
                        default:
                            result.notImplemented();
                            return;
                    }
                }
        }
    }
}
