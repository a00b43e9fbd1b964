/*
 * Encodes one stream of camera frames to an MP4 file. prepare builds a surface-input H.264
 * encoder, an EGL surface over its input and a muxer. renderFrame draws a frame through
 * YuvRenderer, stamps it and drains ready output into the muxer. finish flushes the encoder to end
 * of stream and stops the muxer, and release frees everything. Frame size, overlay and the audio
 * setting are read from the owning RecordingSession, and samples that appear before the muxer
 * starts are dropped.
 */
package app.recorder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.util.Log;
import android.view.Surface;

import app.dranolix.EglSurface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoRecorder {
    public final RecordingSession session;
    public final File outputFile;
    public final boolean withAudio;
    public final YuvRenderer renderer = new YuvRenderer();
    public MediaMuxer muxer;
    public MediaCodec encoder;
    public EglSurface eglSurface;
    /**
     * Both indexes stay -1 until addTrack returns one. startMuxerIfReady tests them.
     */
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;
    public boolean muxerStarted;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Set at the end of prepare and cleared by release. renderFrame draws nothing while it is
     * false.
     */
    public boolean recording;

    public VideoRecorder(RecordingSession session, File outputFile, boolean withAudio) {
        this.session = session;
        this.outputFile = outputFile;
        this.withAudio = withAudio;
    }

    public final void prepare() throws IOException {
        MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", this.session.frameWidth, this.session.frameHeight);
        videoFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Width × height × 30 × 0.11, clamped to 2–16 Mbit/s. For 1280×720 this gives 3,041,280.
        videoFormat.setInteger("bitrate", kotlin.ranges.RangesKt.coerceIn((int) ((((long) this.session.frameWidth) * this.session.frameHeight) * 30 * 0.11d), 2000000, 16000000));
        videoFormat.setInteger("frame-rate", 30);
        videoFormat.setInteger("i-frame-interval", 1);
        MediaCodec encoder = MediaCodec.createEncoderByType("video/avc");
        encoder.configure(videoFormat, (Surface) null, (MediaCrypto) null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface must be created after configure and before start.
        Surface inputSurface = encoder.createInputSurface();
        encoder.start();
        this.encoder = encoder;
        // Creating the muxer opens outputFile for writing.
        muxer = new MediaMuxer(this.outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        EglSurface surface = new EglSurface(inputSurface);
        // Made current before initPrograms so the renderer's programs belong to this surface's
        // context.
        surface.makeCurrent();
        this.eglSurface = surface;
        this.renderer.initPrograms();
        this.recording = true;
    }

    public final void renderFrame(byte[] frameBytes, int width, int height, int rotationDegrees, boolean mirrored, long presentationTimeNanos) {
        EglSurface surface = this.eglSurface;
        if (surface == null || !this.recording) {
            return;
        }
        surface.makeCurrent();
        // The session clears overlayPending after all recorders have drawn, so this method only
        // reads it.
        if (this.session.overlayPending) {
            // Only a recorder built with withAudio gets the session's overlay data and transform.
            // Any other recorder gets null for both.
            this.renderer.setOverlay(this.withAudio ? this.session.overlayData : null, this.session.overlayWidth, this.session.overlayHeight, this.withAudio ? this.session.overlayTransform : null);
        }
        this.renderer.uploadFrame(frameBytes, width, height);
        this.renderer.swapSize = rotationDegrees == 90 || rotationDegrees == 270;
        this.renderer.setRotation(rotationDegrees, mirrored);
        // Drawn at the session's frame size, which is also the encoder's size from prepare.
        this.renderer.drawFrame(this.session.frameWidth, this.session.frameHeight);
        // This nanosecond stamp becomes the encoder's presentationTimeUs for the frame.
        EGLExt.eglPresentationTimeANDROID(surface.display, surface.surface, presentationTimeNanos);
        EGL14.eglSwapBuffers(surface.display, surface.surface);
        // Draining after every frame returns output buffers to the encoder as they fill.
        drainEncoder(false);
    }

    /**
     * Without endOfStream it polls once without waiting and returns when nothing is ready. With
     * endOfStream it waits up to 10 ms per poll and loops until the end-of-stream flag
     * appears.
     */
    public final void drainEncoder(boolean endOfStream) {
        MediaCodec encoder = this.encoder;
        if (encoder == null) return;
        if (endOfStream) {
            // Surface-input encoders are told about the end of input this way instead of through
            // an input buffer.
            encoder.signalEndOfInputStream();
        }
        while (true) {
            MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
            long timeoutUs = endOfStream ? 10000L : 0L;
            int outIndex = encoder.dequeueOutputBuffer(bufferInfo, timeoutUs);
            if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) return;
            } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaMuxer muxer = this.muxer;
                // The encoder's format adds the video track, and the muxer starts now if no audio
                // track is needed.
                this.videoTrackIndex = muxer.addTrack(encoder.getOutputFormat());
                startMuxerIfReady();
            } else if (outIndex >= 0) {
                ByteBuffer outBuf = encoder.getOutputBuffer(outIndex);
                if (outBuf == null) continue;
                // Codec config data is not written as a sample
                if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    this.bufferInfo.size = 0;
                }
                // A sample produced before the muxer starts is released without being written.
                if (this.bufferInfo.size > 0 && this.muxerStarted) {
                    outBuf.position(this.bufferInfo.offset);
                    outBuf.limit(this.bufferInfo.offset + this.bufferInfo.size);
                    this.muxer.writeSampleData(this.videoTrackIndex, outBuf, this.bufferInfo);
                }
                encoder.releaseOutputBuffer(outIndex, false);
                if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
            }
            // Other negative statuses end a non-final drain, and during end of stream the loop
            // polls again.
            if (!endOfStream && outIndex < 0) return;
        }
    }

    public final void startMuxerIfReady() {
        if (this.muxerStarted || this.videoTrackIndex < 0) return;
        // With audio disabled the muxer starts as soon as the video track exists. With audio
        // enabled it waits for audioTrackIndex ≥ 0.
        if (!this.session.audioEnabled || this.audioTrackIndex >= 0) {
            this.muxer.start();
            this.muxerStarted = true;
        }
    }

    public final String finish() {
        try {
            drainEncoder(true);
            // If the muxer never started, stop is skipped and the path is still returned. Any
            // throw returns null.
            if (this.muxerStarted) {
                MediaMuxer muxer = this.muxer;
                if (muxer != null) {
                    muxer.stop();
                }
            }
            return this.outputFile.getAbsolutePath();
        } catch (Throwable error) {
            Log.e("VideoRecorder", "finish track failed", error);
            return null;
        }
    }

    /**
     * Each step is wrapped in its own try so one failure does not block the rest. The muxer is
     * released after the encoder that feeds it.
     */
    public final void release() {
        try {
            EglSurface eglSurface = this.eglSurface;
            if (eglSurface != null) {
                eglSurface.makeCurrent();
            }
            this.renderer.release();
        } catch (Throwable ignored) {
        }
        this.recording = false;
        try {
            MediaCodec encoder = this.encoder;
            if (encoder != null) {
                encoder.stop();
            }
        } catch (Throwable ignored) {
        }
        try {
            MediaCodec encoder = this.encoder;
            if (encoder != null) {
                encoder.release();
            }
        } catch (Throwable ignored) {
        }
        try {
            MediaMuxer muxer = this.muxer;
            if (muxer != null) {
                muxer.release();
            }
        } catch (Throwable ignored) {
        }
        // Nulling the fields after release keeps renderFrame and drainEncoder from using freed
        // objects.
        EglSurface eglSurface = this.eglSurface;
        if (eglSurface != null) {
            eglSurface.release();
        }
        this.encoder = null;
        this.muxer = null;
        this.eglSurface = null;
    }
}
