/*
 * Keeps a rolling buffer of the last few seconds of H.264 video and AAC audio and writes a chosen
 * window of it to an MP4 clip. onFrame builds a surface-input encoder and EGL surface on the first
 * frame, draws each camera frame through YuvRenderer, and then drains encoded samples into
 * videoSamples while trimming both sample queues to about 2.5 s. On the frame that sets the time
 * origin it may also start an AudioRecord and an AAC encoder whose pump runs on its own thread.
 * Once a pendingClip's end is buffered, saveClip muxes the range around its captureUs. release
 * frees the GL and codec state, so the next frame prepares again.
 */
package app.recorder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import app.audio.AudioPumpTask;
import app.dranolix.EglSurface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LiveRecorder {
    public final Context appContext;
    public final HandlerThread liveThread;
    /**
     * Runs on the dranolix-live thread. saveClip removes timeoutTask from this handler's queue.
     */
    public final Handler liveHandler;
    public final YuvRenderer renderer = new YuvRenderer();
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * Encoded video FrameData, oldest first, ordered by presentation time. onFrame and saveClip
     * use it without queueLock, unlike audioSamples.
     */
    public final ArrayDeque videoSamples = new ArrayDeque();
    public final Object queueLock = new Object();
    /**
     * This class reads and trims it only while holding queueLock.
     */
    public final ArrayDeque audioSamples = new ArrayDeque();
    public int videoWidth;
    public int videoHeight;
    /**
     * Width over height of the encoded video. It is read only while the encoder is being prepared,
     * so a change takes effect at the next prepare.
     */
    public float aspectRatio = 0.75f;
    public byte[] overlayData;
    public float[] overlayTransform;
    public int overlayWidth;
    public int overlayHeight;
    /**
     * When true, the next drawn frame hands the overlay fields to the renderer. It starts true and
     * is set again on each prepare, so a new renderer also gets the overlay.
     */
    public boolean overlayPending = true;
    public MediaCodec encoder;
    public MediaFormat videoFormat;
    public EglSurface eglSurface;
    public volatile int pendingFrames;
    /**
     * onFrame passes it to saveClip once lastPtsUs reaches its endUs, and saveClip clears it
     * first.
     */
    public ClipRequest pendingClip;
    public volatile boolean released;
    /**
     * False until prepare succeeds and again after release. onFrame prepares whenever it is false.
     */
    public boolean encoding;
    /**
     * Zero means no frame has been timed yet. The first frame's elapsed-realtime value becomes the
     * origin, so presentation times start at 0.
     */
    public long startTimeNanos;
    /**
     * Presentation time of the newest kept video sample, in microseconds. It is the reference
     * point for trimming and for deciding when a pending clip is complete.
     */
    public long lastPtsUs;
    /**
     * Never assigned in this class. While it is null, saveClip writes video only.
     */
    public MediaFormat audioFormat;
    public HandlerThread audioThread;
    /**
     * Ensures that at most one AudioRecord and pump are started.
     */
    public boolean audioStarted;
    public final RecorderReleaseTask timeoutTask;

    public LiveRecorder(Context context) {
        this.appContext = context;
        HandlerThread handlerThread = new HandlerThread("dranolix-live");
        handlerThread.start();
        this.liveThread = handlerThread;
        this.liveHandler = new Handler(this.liveThread.getLooper());
        this.timeoutTask = new RecorderReleaseTask(this, 1);
    }

    public final void onFrame(byte[] frameBytes, int width, int height, int rotationDegrees, boolean mirrored) throws IOException {
        if (!this.encoding) {
            try {
                // The short side stays 720 and the long side follows the aspect ratio. For example,
                // 0.75 gives 720×960 and 1.5 gives 1080×720.
                float ratio = this.aspectRatio;
                int encodeWidth = 720;
                int encodeHeight;
                if (ratio >= 1.0f) {
                    // The cast truncates, so a ratio of 1.33 gives 957.6 → 957, which the even
                    // check below turns into 958.
                    encodeWidth = (int) (720 * ratio);
                    encodeHeight = 720;
                } else {
                    encodeHeight = (int) (720 / ratio);
                }
                // The encoder needs even dimensions
                if (encodeWidth % 2 != 0) encodeWidth += 1;
                if (encodeHeight % 2 != 0) encodeHeight += 1;
                this.videoWidth = encodeWidth;
                this.videoHeight = encodeHeight;
                MediaFormat format = MediaFormat.createVideoFormat("video/avc", encodeWidth, encodeHeight);
                format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                // Bitrate is width × height × 30 fps × 0.1, clamped to 1.5–8 Mbit/s. For 720×960
                // this gives 2,073,600, which is inside the range. The product is computed in long
                // and double before the cast.
                format.setInteger("bitrate", kotlin.ranges.RangesKt.coerceIn((int) ((((long) encodeWidth) * encodeHeight) * 30 * 0.1d), 1500000, 8000000));
                format.setInteger("frame-rate", 30);
                // A key frame about every second limits how far back saveClip must reach for a
                // clip start.
                format.setInteger("i-frame-interval", 1);
                MediaCodec encoder = MediaCodec.createEncoderByType("video/avc");
                // Kept at once, so a configure or start that throws leaves release() a codec to
                // free.
                this.encoder = encoder;
                encoder.configure(format, (Surface) null, (MediaCrypto) null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                // MediaCodec needs createInputSurface after configure and before start.
                Surface inputSurface = encoder.createInputSurface();
                encoder.start();
                EglSurface surface = new EglSurface(inputSurface);
                // The surface is made current before initPrograms so the renderer's GL objects
                // belong to this context.
                surface.makeCurrent();
                this.eglSurface = surface;
                this.renderer.initPrograms();
                this.overlayPending = true;
                this.encoding = true;
            } catch (Throwable error) {
                Log.e("LiveRecorder", "prepare failed", error);
                release();
                return;
            }
        }
        EglSurface currentSurface = this.eglSurface;
        if (currentSurface == null) {
            return;
        }
        // The elapsed-realtime clock is monotonic and unaffected by changes to wall-clock time.
        long presentationNanos = SystemClock.elapsedRealtimeNanos();
        if (this.startTimeNanos == 0) {
            this.startTimeNanos = presentationNanos;
            // Audio is attempted only on the frame that sets the time origin, and only when
            // RECORD_AUDIO is granted. Otherwise the clip stays silent.
            if (!this.audioStarted) {
                if (ContextCompat.checkSelfPermission(this.appContext, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    Log.i("LiveRecorder", "没有录音权限，实况静音");
                } else {
                    int sampleRate = AudioPumpTask.SAMPLE_RATE;
                    // getMinBufferSize returns a negative error code for unsupported parameters,
                    // hence the > 0 test. Twice that minimum is used both as the AudioRecord
                    // buffer and as the encoder's max-input-size.
                    int minBuffer = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    if (minBuffer > 0) {
                        AudioRecord audioRecord = null;
                        try {
                            audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBuffer * 2);
                        } catch (Throwable error) {
                            Log.w("LiveRecorder", "AudioRecord 创建失败，实况静音", error);
                        }
                        if (audioRecord != null) {
                            // A recorder that did not initialize is released, and audio is
                            // skipped.
                            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                                audioRecord.release();
                            } else {
                                MediaFormat fmt = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, 1);
                                fmt.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                                fmt.setInteger("bitrate", 96000);
                                fmt.setInteger("max-input-size", minBuffer * 2);
                                MediaCodec audioEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
                                audioEncoder.configure(fmt, (Surface) null, (MediaCrypto) null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                                audioEncoder.start();
                                audioRecord.startRecording();
                                this.audioStarted = true;
                                // The audio pump task runs on its own thread, separate from the
                                // one that draws frames.
                                HandlerThread audioThread = new HandlerThread("dranolix-live-audio");
                                audioThread.start();
                                this.audioThread = audioThread;
                                Handler audioHandler = new Handler(audioThread.getLooper());
                                audioHandler.post(new AudioPumpTask(this, audioRecord, audioEncoder, minBuffer, 1));
                            }
                        }
                    }
                }
            }
        }
        long presentationTimeNanos = presentationNanos - this.startTimeNanos;
        // EGL binds a context per thread, so making the surface current on every frame keeps
        // drawing aimed at the encoder's surface.
        currentSurface.makeCurrent();
        if (this.overlayPending) {
            this.renderer.setOverlay(this.overlayData, this.overlayWidth, this.overlayHeight, this.overlayTransform);
            this.overlayPending = false;
        }
        this.renderer.uploadFrame(frameBytes, width, height);
        // At 90° and 270° the frame's width and height trade places on screen, so the renderer is
        // told to swap them.
        this.renderer.swapSize = rotationDegrees == 90 || rotationDegrees == 270;
        this.renderer.setRotation(rotationDegrees, mirrored);
        this.renderer.drawFrame(this.videoWidth, this.videoHeight);
        // This stamp, in ns since startTimeNanos, becomes the encoder's presentationTimeUs for the
        // frame. swapBuffers then submits the frame to the encoder.
        EGLExt.eglPresentationTimeANDROID(currentSurface.display, currentSurface.surface, presentationTimeNanos);
        EGL14.eglSwapBuffers(currentSurface.display, currentSurface.surface);
        MediaCodec encoder = this.encoder;
        if (encoder != null) {
            while (true) {
                // A zero timeout drains only what is ready and never blocks the frame loop.
                // INFO_TRY_AGAIN_LATER means nothing more for now, and INFO_OUTPUT_FORMAT_CHANGED
                // brings the output format that saveClip needs for the muxer.
                int outIndex = encoder.dequeueOutputBuffer(this.bufferInfo, 0L);
                if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) break;
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    this.videoFormat = encoder.getOutputFormat();
                } else {
                    // Any other negative status also ends the drain for this frame.
                    if (outIndex < 0) {
                        break;
                    }
                    ByteBuffer outBuf = encoder.getOutputBuffer(outIndex);
                    // Codec config buffers and empty buffers are not kept. That data reaches the
                    // muxer through videoFormat.
                    if (outBuf != null && this.bufferInfo.size > 0 && (this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        outBuf.position(this.bufferInfo.offset);
                        outBuf.limit(this.bufferInfo.offset + this.bufferInfo.size);
                        // The bytes are copied because releaseOutputBuffer below hands the codec
                        // buffer back for reuse.
                        byte[] bytes = new byte[this.bufferInfo.size];
                        outBuf.get(bytes);
                        boolean isKeyFrame = (this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
                        this.videoSamples.addLast(new FrameData(bytes, this.bufferInfo.presentationTimeUs, isKeyFrame));
                        this.lastPtsUs = this.bufferInfo.presentationTimeUs;
                        // Keep roughly the last 2.5 s of samples
                        while (this.videoSamples.size() > 2) {
                            // At least two samples always stay. A head sample more than 2.5 s
                            // older than lastPtsUs is dropped. With lastPtsUs at 5.0 s, a head at
                            // 2.4 s (2.6 s back) goes and a head at 2.6 s stays.
                            if (this.lastPtsUs - ((FrameData) this.videoSamples.peekFirst()).timestampUs <= 2500000L) {
                                break;
                            } else {
                                this.videoSamples.removeFirst();
                            }
                        }
                        // The buffered video must start with a key frame
                        while (true) {
                            if (this.videoSamples.isEmpty()) break;
                            if (((FrameData) this.videoSamples.peekFirst()).keyFrame) {
                                break;
                            } else {
                                // A sample before the first key frame cannot be decoded on its
                                // own, so it is useless at the start of a clip.
                                this.videoSamples.removeFirst();
                            }
                        }
                        synchronized (this.queueLock) {
                            // Audio is trimmed against the same 2.5 s window, measured from the
                            // newest video timestamp.
                            while (this.audioSamples.size() > 2) {
                                if (this.lastPtsUs - ((FrameData) this.audioSamples.peekFirst()).timestampUs <= 2500000L) {
                                    break;
                                } else {
                                    this.audioSamples.removeFirst();
                                }
                            }
                        }
                    }
                    // Every dequeued buffer is returned, whether it was kept or not, or the codec
                    // runs out of output buffers.
                    encoder.releaseOutputBuffer(outIndex, false);
                }
            }
        }
        ClipRequest clip = this.pendingClip;
        // A pending clip is written only once encoded video reaches clip.endUs, so the end of the
        // range is already buffered.
        if (clip != null && this.lastPtsUs >= clip.endUs) {
            saveClip(clip);
        }
    }

    /**
     * Reports through request.callback exactly once in every path. On early exit or a write error it
     * passes a null file.
     */
    public final void saveClip(ClipRequest request) {
        // Cleared first so that onFrame does not pass the same request to saveClip again.
        this.pendingClip = null;
        this.liveHandler.removeCallbacks(this.timeoutTask);
        MediaFormat videoFormat = this.videoFormat;
        // Without an output format or any buffered sample, the caller gets a null file and a zero
        // duration.
        if (videoFormat == null || this.videoSamples.isEmpty()) {
            request.callback.invoke(null, 0L);
            return;
        }
        // The clip reaches 1 s before request.captureUs. With key frames at 0, 1.0 and 2.0 s and request.captureUs
        // at 2.5 s, needStartUs is 1.5 s and the clip starts at 1.0 s. If every key frame is
        // later, the first one is used.
        long needStartUs = request.captureUs - 1000000;
        // toList makes a new list, so the scan works on a fixed snapshot of the deque.
        List videos = CollectionsKt.toList(this.videoSamples);
        // Last key frame not after needStartUs, else the first key frame after it
        int keyIdx = -1;
        int size = videos.size();
        for (int i = 0; i < size; i++) {
            FrameData candidate = (FrameData) videos.get(i);
            if (candidate.keyFrame) {
                if (candidate.timestampUs > needStartUs) {
                    if (keyIdx < 0) {
                        keyIdx = i;
                    }
                    break;
                }
                keyIdx = i;
            }
        }
        // keyIdx stays -1 only when no buffered sample is a key frame.
        if (keyIdx < 0) {
            request.callback.invoke(null, 0L);
            return;
        }
        long firstKeyPtsUs = ((FrameData) videos.get(keyIdx)).timestampUs;
        List<FrameData> videoWithKey = videos.subList(keyIdx, videos.size());
        ArrayList videoClip = new ArrayList();
        for (Object sample : videoWithKey) {
            // The end at request.endUs is inclusive.
            if (((FrameData) sample).timestampUs <= request.endUs) {
                videoClip.add(sample);
            }
        }
        // Audio stops 120 ms before request.captureUs and starts no earlier than the chosen key frame.
        long audioEndUs = request.captureUs - 120000;
        MediaFormat audioFormat = this.audioFormat;
        List audioClip;
        if (audioFormat == null) {
            audioClip = CollectionsKt.emptyList();
        } else {
            synchronized (this.queueLock) {
                ArrayDeque audios = this.audioSamples;
                ArrayList result = new ArrayList();
                for (Object o : audios) {
                    FrameData it = (FrameData) o;
                    // An audio sample is kept if firstKeyPtsUs ≤ t ≤ endUs and t < audioEndUs.
                    // With captureUs at 2.5 s, the audio ends before 2.38 s.
                    if (firstKeyPtsUs <= it.timestampUs && it.timestampUs <= request.endUs && it.timestampUs < audioEndUs) {
                        result.add(o);
                    }
                }
                audioClip = result;
            }
        }
        File outFile = null;
        MediaMuxer muxer = null;
        try {
            // Each clip gets a new live_<millis>.mp4 file in the cache directory.
            outFile = new File(this.appContext.getCacheDir(), "live_" + System.currentTimeMillis() + ".mp4");
            muxer = new MediaMuxer(outFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = muxer.addTrack(videoFormat);
            // With no audio format or no audio sample, only the video track is added. audioTrack
            // then stays -1, and the loop never uses it because audioClip is empty.
            int audioTrack = (audioFormat == null || audioClip.isEmpty()) ? -1 : muxer.addTrack(audioFormat);
            // MediaMuxer takes no track after start, so every addTrack comes first.
            muxer.start();
            MediaCodec.BufferInfo outInfo = new MediaCodec.BufferInfo();
            int vi = 0;
            int ai = 0;
            // Interleave video and audio samples by timestamp
            while (vi < videoClip.size() || ai < audioClip.size()) {
                // Video is written when no audio is left or when its time is not later than the
                // next audio sample, so ties go to video. Video at 0 and 33 ms with audio at 20 ms
                // writes 0, 20, 33.
                boolean writeVideo = !(ai < audioClip.size() && (vi >= videoClip.size() || ((FrameData) videoClip.get(vi)).timestampUs > ((FrameData) audioClip.get(ai)).timestampUs));
                FrameData frame;
                if (writeVideo) {
                    frame = (FrameData) videoClip.get(vi);
                    vi++;
                } else {
                    frame = (FrameData) audioClip.get(ai);
                    ai++;
                }
                // Times are shifted by firstKeyPtsUs so the file starts at 0. Kept video and audio
                // are never earlier than the key frame, so no time becomes negative.
                outInfo.set(0, frame.data.length, frame.timestampUs - firstKeyPtsUs, frame.keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                muxer.writeSampleData(writeVideo ? videoTrack : audioTrack, ByteBuffer.wrap(frame.data), outInfo);
            }
            // stop finishes the MP4 file before the muxer is released.
            muxer.stop();
            muxer.release();
        } catch (Throwable error) {
            Log.e("LiveRecorder", "write clip failed", error);
            // The muxer is freed and the partial file goes. A release that throws too must not
            // keep request.callback from its answer below.
            try {
                if (muxer != null) {
                    muxer.release();
                }
            } catch (Throwable ignored) {
            }
            if (outFile != null) {
                outFile.delete();
            }
            // Nulled so that the callback below reports the failure.
            outFile = null;
        }
        // The duration runs from the key frame to request.captureUs and never goes below 0. In the example
        // above it is 1.5 s.
        long durationUs = request.captureUs - firstKeyPtsUs;
        request.callback.invoke(outFile, durationUs < 0L ? 0L : durationUs);
    }

    public final void release() {
        // Each teardown step has its own try, so one failing step does not stop the rest.
        try {
            EglSurface eglSurface = this.eglSurface;
            if (eglSurface != null) {
                // The surface is made current first so the renderer frees its GL objects in the
                // context that created them.
                eglSurface.makeCurrent();
            }
            this.renderer.release();
        } catch (Throwable ignored) {
        }
        // With encoding false, the next onFrame prepares a new encoder and surface.
        this.encoding = false;
        try {
            MediaCodec encoder = this.encoder;
            if (encoder != null) {
                // A codec is stopped before it is released.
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
        EglSurface eglSurface = this.eglSurface;
        if (eglSurface != null) {
            eglSurface.release();
        }
        // Nulling videoFormat makes saveClip answer null until a new encoder reports its format.
        this.encoder = null;
        this.eglSurface = null;
        this.videoFormat = null;
    }
}
