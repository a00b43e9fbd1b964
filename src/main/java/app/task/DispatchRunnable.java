/*
 * Runs one of many small posted tasks, chosen by kind, each casting first and second to the types
 * its branch needs. Several kinds chain by posting new instances: kind 0 starts kind 1 on a named
 * thread, and kind 3 posts kind 4 on success or kind 2 on failure to the executor from o1_2.s().
 * Kinds 4 and 2 then post kind 6 or kind 7 to the request's own executor. Kind 6 turns the
 * captured image into JPEG files and always stores a result and invokes the photo writer. Other
 * kinds relay video sizes and decoder events into ExoPlayer, finish recorders or add audio tracks
 * to them, and push event maps to Flutter event sinks.
 */
package app.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.PowerManager;
import android.util.Log;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.camera.core.imagecapture.ProcessingRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;

import analytics.EventInvoker;
import app.recorder.CameraPlugin;
import app.recorder.MapCallback;
import app.recorder.MotionPhotoWriter;
import app.recorder.PhotoTask;
import app.recorder.RecordingSession;
import app.recorder.ResultCallback;
import app.recorder.VideoRecorder;
import app.recorder.DranoLixPlatformView;
import app.shared.ObjectHolder;

import capture.VideoSizeRelay;
import checks.Conditions;

import com.google.android.gms.internal.play_billing.o1_2;
import com.google.common.util.concurrent.ListenableFuture;

import dispatch.PairedAction;
import events.EventBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import media.Errors;
import io.flutter.plugin.common.EventChannel;
import platform.WakeLockHolder;
import playback.PlayerEventTask;
import power.WakeLockOwner;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import video.VideoOutput;
import video.VideoSizeListener;

/**
 * Runnable bundling many small posted tasks; {@code kind} selects which one runs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value without its own case, such as 19, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind; for example, kind 6 expects a TakePictureRequest here
     * and an ImageProxy in second.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for a kind-12 task, which stores the format on the player and sends an analytics
     * event.
     */
    public DispatchRunnable(PlayerEventTask eventTask, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation extra) {
        this.kind = 12;
        this.first = eventTask;
        this.second = format;
    }

    @Override
    public final void run() {
        // Declared outside the switch because case 14 assigns it in a try block and reads it in
        // finally. It stays null unless the secondary recorder finishes.
        String videoPath = null;
        switch (this.kind) {
            case 0:
                WakeLockOwner wakeLockOwner = (WakeLockOwner) this.first;
                AtomicBoolean releaseRequested = (AtomicBoolean) this.second;
                WakeLockHolder wakeLockHolder = wakeLockOwner.wakeLockHolder;
                // Throws NullPointerException on a null holder before any thread is started.
                wakeLockHolder.getClass();
                // Only a set release flag starts the release thread; otherwise the task does
                // nothing.
                if (releaseRequested.get()) {
                    new Thread(new DispatchRunnable(1, wakeLockHolder, releaseRequested), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            case 1:
                WakeLockHolder lockHolder = (WakeLockHolder) this.first;
                AtomicBoolean stillRequested = (AtomicBoolean) this.second;
                // The flag is checked again while holding the holder's lock, so the release
                // follows the flag's value at that moment. A null wake lock is skipped.
                synchronized (lockHolder) {
                    if (stillRequested.get()) {
                        PowerManager.WakeLock wakeLock = lockHolder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 2:
                ProcessingRequest failedTask = (ProcessingRequest) this.first;
                ImageCaptureException taskFailure = (ImageCaptureException) this.second;
                RequestWithCallback failedCallback = failedTask.callback;
                // Throws unless on the main thread.
                Threads.checkMainThread();
                // Aborted callbacks are dropped silently. Otherwise the failure is delivered once,
                // through kind 7 on the request's executor.
                if (!failedCallback.aborted) {
                    // Throws unless the capture signal future is already done, which enforces the
                    // onImageCaptured-before-final-result order.
                    Conditions.checkState("onImageCaptured() must be called before onFinalResult()", failedCallback.captureSignal.future.isDone());
                    failedCallback.markCompleted();
                    Threads.checkMainThread();
                    TakePictureRequest failedRequest = failedCallback.request;
                    failedRequest.executor.execute(new DispatchRunnable(7, failedRequest, taskFailure));
                    return;
                }
                return;
            case 3:
                ProcessingNode imageProcessor = (ProcessingNode) this.first;
                ProcessingNode.InputPacket processingInput = (ProcessingNode.InputPacket) this.second;
                ProcessingRequest request = processingInput.processingRequest;
                // Catch order matters. An ImageCaptureException is forwarded unchanged.
                // OutOfMemoryError and other RuntimeExceptions are wrapped with code 0 and a
                // message. Every failure goes to kind 2, and any other Error is not caught.
                try {
                    request.getClass();
                    ImageProxy processedImage = imageProcessor.processInMemoryCapture(processingInput);
                    o1_2.s().execute(new DispatchRunnable(4, request, processedImage));
                    return;
                } catch (ImageCaptureException captureError) {
                    o1_2.s().execute(new DispatchRunnable(2, request, captureError));
                    return;
                } catch (OutOfMemoryError memoryError) {
                    ImageCaptureException lowMemoryFailure = new ImageCaptureException(0, "Processing failed due to low memory.", memoryError);
                    o1_2.s().execute(new DispatchRunnable(2, request, lowMemoryFailure));
                    return;
                } catch (RuntimeException runtimeError) {
                    ImageCaptureException processingFailure = new ImageCaptureException(0, "Processing failed.", runtimeError);
                    o1_2.s().execute(new DispatchRunnable(2, request, processingFailure));
                    return;
                }
            case 4:
                ProcessingRequest capturedTask = (ProcessingRequest) this.first;
                ImageProxy capturedImage = (ImageProxy) this.second;
                RequestWithCallback capturedCallback = capturedTask.callback;
                Threads.checkMainThread();
                // Same checks as kind 2, but a success ends in kind 6 carrying the processed
                // image.
                if (!capturedCallback.aborted) {
                    Conditions.checkState("onImageCaptured() must be called before onFinalResult()", capturedCallback.captureSignal.future.isDone());
                    capturedCallback.markCompleted();
                    TakePictureRequest capturedRequest = capturedCallback.request;
                    capturedRequest.executor.execute(new DispatchRunnable(6, capturedRequest, capturedImage));
                    return;
                }
                return;
            case 5:
                TakePictureManager captureQueue = (TakePictureManager) this.first;
                RequestWithCallback finishedCallback = (RequestWithCallback) this.second;
                // Removes the finished callback from the manager's pending collection. No other
                // work happens here.
                captureQueue.pendingCallbacks.remove(finishedCallback);
                return;
            case 6:
                TakePictureRequest photoRequest = (TakePictureRequest) this.first;
                ImageProxy image = (ImageProxy) this.second;
                PhotoTask photoTask = photoRequest.photoTask;
                // Both the photo task and the image must be present, or this throws before any
                // file work starts.
                Objects.requireNonNull(photoTask);
                Objects.requireNonNull(image);
                String outputPath = photoTask.outputPath;
                DranoLixPlatformView view = photoTask.view;
                MotionPhotoWriter motionPhotoWriter = photoTask.photoWriter;
                AtomicReference resultRef = photoTask.result;
                String originalPath = photoTask.originalPath;
                Map resultMap;
                try {
                    // Copies every remaining byte of the first plane, which BitmapFactory decodes
                    // below as an encoded image.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] imageBytes = new byte[buffer.remaining()];
                    buffer.get(imageBytes);
                    int rotationDegrees = image.getImageInfo().getRotationDegrees();
                    // The proxy is closed once its bytes and rotation are read; nothing below
                    // touches it again.
                    image.close();
                    Bitmap decodedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    Matrix matrix = new Matrix();
                    // Rotation is applied before the horizontal mirror because postRotate and
                    // postScale compose in call order. A rotation of 0 with no mirror leaves the
                    // matrix as identity.
                    if (rotationDegrees != 0) {
                        matrix.postRotate(rotationDegrees);
                    }
                    if (photoTask.mirrored) {
                        matrix.postScale(-1.0f, 1.0f);
                    }
                    // A transformed copy is made only when the matrix changes something. Filtering
                    // smooths the result.
                    if (!matrix.isIdentity()) {
                        decodedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
                    }
                    // Cropping to the task's aspect ratio happens before downscaling, so the 3000
                    // limit applies to the cropped size.
                    Bitmap croppedBitmap = DranoLixPlatformView.cropBitmap(view, decodedBitmap, photoTask.aspectRatio);
                    int maxSide = Math.max(croppedBitmap.getWidth(), croppedBitmap.getHeight());
                    Bitmap bitmap = croppedBitmap;
                    // Caps the longer side at 3000 while keeping the aspect ratio. For example,
                    // 4000x3000 gives scale 0.75 and becomes 3000x2250, while 3000x2000 is left as
                    // it is.
                    if (maxSide > 3000) {
                        float scale = 3000.0f / maxSide;
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, (int) (croppedBitmap.getWidth() * scale), (int) (croppedBitmap.getHeight() * scale), true);
                        bitmap = scaledBitmap;
                        // createScaledBitmap may return the same bitmap, so the source is recycled
                        // only when a new one was made.
                        if (!scaledBitmap.equals(croppedBitmap)) {
                            croppedBitmap.recycle();
                            bitmap = scaledBitmap;
                        }
                    }
                    // The original is written before any watermark is composed, so it never
                    // contains the watermark. It is skipped when no original path is set.
                    if (originalPath != null) {
                        FileOutputStream originalStream = new FileOutputStream(new File(originalPath));
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, originalStream);
                        } catch (Throwable compressError) {
                            // closeFinally closes the stream and keeps the compress error as the
                            // one rethrown. The outer catch then handles it.
                            kotlin.io.CloseableKt.closeFinally(originalStream, compressError);
                            throw compressError;
                        }
                        originalStream.close();
                    }
                    byte[] watermark = photoTask.watermark;
                    int watermarkWidth = photoTask.watermarkWidth;
                    // A watermark is composed only when bytes exist and both dimensions are positive.
                    if (watermark != null && watermarkWidth > 0 && photoTask.watermarkHeight > 0) {
                        bitmap = DranoLixPlatformView.composeFrame(photoTask.view, bitmap, watermark, watermarkWidth, photoTask.watermarkHeight, photoTask.contentRect);
                    }
                    // The main output is always written to outputPath, with the watermark included
                    // when one was composed.
                    FileOutputStream outputStream = new FileOutputStream(new File(outputPath));
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    } catch (Throwable compressError) {
                        kotlin.io.CloseableKt.closeFinally(outputStream, compressError);
                        throw compressError;
                    }
                    outputStream.close();
                    bitmap.recycle();
                    // originalPath is null in the map when no original was written.
                    resultMap = MapsKt.mapOf(new Pair("path", outputPath), new Pair("originalPath", originalPath));
                } catch (Throwable captureFailure) {
                    try {
                        Log.e("DranoLixView", "capture failed", captureFailure);
                    } finally {
                        resultRef.set(null);
                        motionPhotoWriter.invoke();
                    }
                    return;
                }
                // The result is stored before invoke on both paths, so whatever invoke runs can
                // read it.
                resultRef.set(resultMap);
                motionPhotoWriter.invoke();
                return;
            case 7:
                TakePictureRequest rejectedRequest = (TakePictureRequest) this.first;
                ImageCaptureException failure = (ImageCaptureException) this.second;
                PhotoTask rejectedTask = rejectedRequest.photoTask;
                // With a photo task, the failure is logged and the writer is invoked. The result
                // is not touched here.
                if (rejectedTask != null) {
                    failure.getClass();
                    Log.e("DranoLixView", "takePicture failed", failure);
                    rejectedTask.photoWriter.invoke();
                    return;
                }
                Errors.failState("One and only one callback is allowed.");
                return;
            case 8:
                VideoSizeRelay videoSizeRelay = (VideoSizeRelay) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                ((VideoOutput) videoSizeRelay.target).sizeListener.onVideoSizeChanged(videoSize);
                return;
            case 9:
                VideoSizeListener videoSizeListener = (VideoSizeListener) this.first;
                VideoSize changedSize = (VideoSize) this.second;
                videoSizeListener.onVideoSizeChanged(changedSize);
                return;
            case 10:
                PlayerEventTask eventTask = (PlayerEventTask) this.first;
                androidx.media3.exoplayer.b_2 eventSource = (androidx.media3.exoplayer.b_2) this.second;
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener playerListener = eventTask.playerListener;
                // Passes the event source to EventBridge.dispatch together with a value read from
                // the player listener.
                EventBridge.dispatch(playerListener.a.H, eventSource);
                return;
            case 11:
                PlayerEventTask eventTask2 = (PlayerEventTask) this.first;
                VideoSize videoSize3 = (VideoSize) this.second;
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener playerListener2 = eventTask2.playerListener;
                ExoPlayerImpl player = playerListener2.a;
                // The size is stored on the player before event 25 carrying it is queued.
                player.videoSize = videoSize3;
                player.listeners.queueEvent(25, new androidx.media3.exoplayer.z_2(videoSize3));
                return;
            case 12:
                PlayerEventTask eventTask3 = (PlayerEventTask) this.first;
                androidx.media3.common.Format format = (androidx.media3.common.Format) this.second;
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener playerListener3 = eventTask3.playerListener;
                ExoPlayerImpl player2 = playerListener3.a;
                player2.videoFormat = format;
                DefaultAnalyticsCollector analyticsCollector = player2.analyticsCollector;
                // Sends analytics event 1017 timed against the reading media period.
                analyticsCollector.sendEvent(analyticsCollector.generateReadingMediaPeriodEventTime(), 1017, new EventInvoker(2));
                return;
            case 13:
                PlayerEventTask eventTask4 = (PlayerEventTask) this.first;
                androidx.media3.exoplayer.DecoderCounters counters = (androidx.media3.exoplayer.DecoderCounters) this.second;
                // Empty block: takes the counters' lock so their latest values are visible here.
                synchronized (counters) {
                }
                androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener playerListener4 = eventTask4.playerListener;
                ExoPlayerImpl player3 = playerListener4.a;
                DefaultAnalyticsCollector analyticsCollector2 = player3.analyticsCollector;
                // Unlike kind 12, this event time uses the playing media period.
                AnalyticsListener.EventTime eventTime = analyticsCollector2.generateEventTime((MediaSource.MediaPeriodId) analyticsCollector2.mediaPeriodQueueTracker.playingMediaPeriod);
                analyticsCollector2.sendEvent(eventTime, 1020, new PairedAction(eventTime, counters, 18));
                // videoFormat is cleared only after event 1020 has been sent.
                player3.videoFormat = null;
                return;
            case 14:
                RecordingSession recordingSession = (RecordingSession) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                String primaryPath = null;
                // The primary recorder finishes before the secondary. If the primary throws, both
                // paths stay null. If only the secondary throws, the primary path is kept and the
                // video path stays null.
                try {
                    VideoRecorder primaryRecorder = recordingSession.primaryRecorder;
                    primaryPath = primaryRecorder != null ? primaryRecorder.finish() : null;
                    VideoRecorder secondaryRecorder = recordingSession.secondaryRecorder;
                    if (secondaryRecorder != null) {
                        videoPath = secondaryRecorder.finish();
                    }
                } catch (Throwable finishError) {
                    Log.e("VideoRecorder", "finish failed", finishError);
                } finally {
                    // Recorders are released and the callback is invoked even after a failure, so
                    // the caller always gets exactly one answer.
                    recordingSession.releaseRecorders();
                    resultCallback.invoke(primaryPath, videoPath);
                }
                return;
            case 15:
                RecordingSession audioSession = (RecordingSession) this.first;
                MediaFormat mediaFormat = (MediaFormat) this.second;
                VideoRecorder primaryTarget = audioSession.primaryRecorder;
                // A negative index means no audio track yet. Each recorder gets the track once,
                // and later calls with another format change nothing.
                if (primaryTarget != null && primaryTarget.audioTrackIndex < 0) {
                    MediaMuxer primaryMuxer = primaryTarget.muxer;
                    // Throws NullPointerException if the recorder has no muxer.
                    primaryMuxer.getClass();
                    primaryTarget.audioTrackIndex = primaryMuxer.addTrack(mediaFormat);
                    // Asked after each track is added; when to start is left to the recorder.
                    primaryTarget.startMuxerIfReady();
                }
                VideoRecorder secondaryTarget = audioSession.secondaryRecorder;
                if (secondaryTarget != null && secondaryTarget.audioTrackIndex < 0) {
                    MediaMuxer secondaryMuxer = secondaryTarget.muxer;
                    secondaryMuxer.getClass();
                    secondaryTarget.audioTrackIndex = secondaryMuxer.addTrack(mediaFormat);
                    secondaryTarget.startMuxerIfReady();
                    return;
                }
                return;
            case 16:
                CameraPlugin cameraPlugin = (CameraPlugin) this.first;
                Map event = (Map) this.second;
                EventChannel.EventSink eventEmitter = cameraPlugin.eventSink;
                // Events are dropped while no sink is attached.
                if (eventEmitter != null) {
                    eventEmitter.success(event);
                    return;
                }
                return;
            case 17:
                DranoLixPlatformView startingView = (DranoLixPlatformView) this.first;
                ListenableFuture providerFuture = (ListenableFuture) this.second;
                try {
                    // get blocks until the provider future completes and throws if it failed. Any
                    // failure, including one in bindCamera, sends an error event instead of ready.
                    startingView.cameraProvider = (ProcessCameraProvider) providerFuture.get();
                    startingView.bindCamera();
                    Map readyEvent = Collections.singletonMap("type", "ready");
                    startingView.dispatchEvent(readyEvent);
                    return;
                } catch (Throwable startError) {
                    Log.e("DranoLixView", "startCamera failed", startError);
                    startingView.dispatchEvent(MapsKt.mapOf(new Pair("type", "error"), new Pair("message", "相机启动失败")));
                    return;
                }
            case 18:
                DranoLixPlatformView eventView = (DranoLixPlatformView) this.first;
                Map viewEvent = (Map) this.second;
                // Unlike kind 16, eventSink is not checked for null here, so it must be set before
                // this runs.
                eventView.eventSink.success(viewEvent);
                return;
            default:
                MapCallback mapCallback = (MapCallback) this.first;
                // The reference's element is read when the task runs, not when it was posted, so
                // later assignments are seen.
                mapCallback.invoke(((kotlin.jvm.internal.Ref.ObjectRef) this.second).element);
                return;
        }
    }
}
