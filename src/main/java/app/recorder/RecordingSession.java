/*
 * Runs one recording timeline for up to two VideoRecorders and owns a dranolix-video handler
 * thread. onFrame stamps each frame relative to the first one, renders it into the primary and
 * then the secondary recorder, clears overlayPending once both have drawn, and sends elapsed
 * milliseconds to progressSender once per second. drainCodec empties a codec's ready output
 * without blocking, and posts copied samples and format changes to handler in the order they
 * appear. releaseRecorders frees both recorders and forgets them.
 */
package app.recorder;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import app.task.DispatchRunnable;
import app.work.VideoDrainTask;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Feeds each camera frame to up to two VideoRecorders and reports progress through progressSender.
 */
public final class RecordingSession {
    public final Context appContext;
    public final RecordingEventSender progressSender;
    public final RecordingEventSender errorSender;
    public final HandlerThread encodeThread;
    public final Handler handler;
    public int frameWidth;
    public int frameHeight;
    public byte[] overlayData;
    public float[] overlayTransform;
    public int overlayWidth;
    public int overlayHeight;
    public boolean overlayPending;
    public boolean audioEnabled;
    public VideoRecorder primaryRecorder;
    public VideoRecorder secondaryRecorder;
    public final AtomicBoolean finishing = new AtomicBoolean(false);
    public final AtomicBoolean drainPending = new AtomicBoolean(false);
    public long startNanos;
    /**
     * Starts at -1 so the first frame, in second 0, always sends a progress event.
     */
    public long lastSecond = -1;
    public final AtomicInteger pendingFrames = new AtomicInteger(0);
    public HandlerThread workerThread;

    public RecordingSession(Context context, RecordingEventSender progressSender, RecordingEventSender errorSender) {
        this.appContext = context;
        this.progressSender = progressSender;
        this.errorSender = errorSender;
        HandlerThread handlerThread = new HandlerThread("dranolix-video");
        handlerThread.start();
        this.encodeThread = handlerThread;
        this.handler = new Handler(this.encodeThread.getLooper());
    }

    public final void onFrame(byte[] frameBytes, int width, int height, int rotationDegrees, boolean mirrored) {
        long presentationNanos = SystemClock.elapsedRealtimeNanos();
        // The first frame becomes time 0 for both recorders, so they share one timeline.
        if (this.startNanos == 0) {
            this.startNanos = presentationNanos;
        }
        long presentationTimeNanos = presentationNanos - this.startNanos;
        VideoRecorder primary = this.primaryRecorder;
        if (primary != null) {
            primary.renderFrame(frameBytes, width, height, rotationDegrees, mirrored, presentationTimeNanos);
        }
        VideoRecorder secondary = this.secondaryRecorder;
        if (secondary != null) {
            secondary.renderFrame(frameBytes, width, height, rotationDegrees, mirrored, presentationTimeNanos);
        }
        // Cleared only after both recorders have drawn, so each one applies a new overlay on the
        // same frame.
        this.overlayPending = false;
        // Report elapsed milliseconds once per second
        long currentSecond = presentationTimeNanos / 1000000000;
        if (currentSecond != this.lastSecond) {
            this.lastSecond = currentSecond;
            this.progressSender.invoke(Long.valueOf(presentationTimeNanos / 1000000));
        }
    }

    public final void drainCodec(final MediaCodec encoder, final MediaCodec.BufferInfo bufferInfo) {
        while (true) {
            int outIndex = encoder.dequeueOutputBuffer(bufferInfo, 0L);
            if (outIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The format is posted to handler like the samples are. A Handler runs posts
                    // in order, so the format is handled before the samples that follow it.
                    this.handler.post(new DispatchRunnable(15, this, encoder.getOutputFormat()));
                } else {
                    if (outIndex < 0) {
                        return;
                    }
                    ByteBuffer outBuf = encoder.getOutputBuffer(outIndex);
                    if (outBuf == null) continue;
                    // Codec config data is given size 0, so it is never posted as a sample.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        bufferInfo.size = 0;
                    }
                    if (bufferInfo.size > 0) {
                        outBuf.position(bufferInfo.offset);
                        outBuf.limit(bufferInfo.offset + bufferInfo.size);
                        // The sample is copied because releaseOutputBuffer below gives the codec
                        // buffer back. The copy and its own BufferInfo, with offset 0, are what
                        // the posted VideoDrainTask receives.
                        final ByteBuffer copy = ByteBuffer.allocate(bufferInfo.size);
                        copy.put(outBuf);
                        copy.flip();
                        final MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
                        copyInfo.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
                        this.handler.post(new VideoDrainTask(this, copy, copyInfo, 20));
                    }
                    encoder.releaseOutputBuffer(outIndex, false);
                    // End of stream stops the drain even if more statuses could follow.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    public final void releaseRecorders() {
        VideoRecorder primary = this.primaryRecorder;
        if (primary != null) {
            primary.release();
        }
        VideoRecorder secondary = this.secondaryRecorder;
        if (secondary != null) {
            secondary.release();
        }
        this.primaryRecorder = null;
        this.secondaryRecorder = null;
    }
}
