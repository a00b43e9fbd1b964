package app.recorder;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import app.audio.AudioPumpTask;
import app.permission.PermissionHelper;
import app.dranolix.EglSurface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Keeps a rolling buffer of about 2.5 s of encoded video and audio so a clip around a requested
 * moment can be written afterwards. queueLock guards audioSamples, which saveClip also reads under
 * it.
 */
public final class LiveRecorder {
    public final Context appContext;
    public final HandlerThread liveThread;
    public final Handler liveHandler;
    public final YuvRenderer renderer = new YuvRenderer();
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public final ArrayDeque videoSamples = new ArrayDeque();
    public final Object queueLock = new Object();
    public final ArrayDeque audioSamples = new ArrayDeque();
    public int videoWidth;
    public int videoHeight;
    public float scale = 0.75f;
    public byte[] overlayData;
    public float[] overlayTransform;
    public int overlayWidth;
    public int overlayHeight;
    public boolean overlayPending = true;
    public MediaCodec encoder;
    public MediaFormat videoFormat;
    public EglSurface eglSurface;
    public volatile int pendingState;
    public ClipRequest pendingClip;
    public volatile boolean running;
    public boolean encoding;
    public long startTimeNanos;
    public long lastPtsUs;
    public MediaFormat audioFormat;
    public HandlerThread audioThread;
    public boolean audioStarted;
    public final RecorderReleaseTask timeoutTask;

    public LiveRecorder(Context context) {
        this.appContext = context;
        HandlerThread handlerThread = new HandlerThread("dranolix-live");
        handlerThread.start();
        this.liveThread = handlerThread;
        this.liveHandler = new Handler(this.liveThread.getLooper());
        // One instance is kept so removeCallbacks in saveClip matches the same object.
        this.timeoutTask = new RecorderReleaseTask(this, 1);
    }

    /**
     * The encoder is prepared on the first frame. If that fails, release() leaves encoding false,
     * so every later frame tries again.
     */
    public final void onFrame(byte[] frameBytes, int width, int height, int rotationDegrees, boolean mirrored) throws IOException {
        if (!this.encoding) {
            try {
                // The short side stays 720 and the long side follows scale. For example, 0.75
                // gives 720×960 and 1.5 gives 1080×720.
                float scale = this.scale;
                int encodeWidth = 720;
                int encodeHeight;
                if (scale >= 1.0f) {
                    encodeWidth = (int) (720 * scale);
                    encodeHeight = 720;
                } else {
                    encodeHeight = (int) (720 / scale);
                }
                // The encoder needs even dimensions
                if (encodeWidth % 2 != 0) encodeWidth += 1;
                if (encodeHeight % 2 != 0) encodeHeight += 1;
                this.videoWidth = encodeWidth;
                this.videoHeight = encodeHeight;
                MediaFormat mediaFormatCreateVideoFormat = MediaFormat.createVideoFormat("video/avc", encodeWidth, encodeHeight);
                mediaFormatCreateVideoFormat.setInteger("color-format", 2130708361);
                // For 720×960 the product is 720×960×30×0.1 = 2,073,600, passed to d_2.d with
                // 1,500,000 and 8,000,000.
                mediaFormatCreateVideoFormat.setInteger("bitrate", kotlin.ranges.RangesKt.coerceIn((int) ((((long) encodeWidth) * encodeHeight) * 30 * 0.1d), 1500000, 8000000));
                mediaFormatCreateVideoFormat.setInteger("frame-rate", 30);
                mediaFormatCreateVideoFormat.setInteger("i-frame-interval", 1);
                String STR_AME_SUPPORT = "video/avc";
                MediaCodec encoder = MediaCodec.createEncoderByType(STR_AME_SUPPORT);
                // Kept at once, so a configure or start that throws leaves release() a codec to
                // free.
                this.encoder = encoder;
                encoder.configure(mediaFormatCreateVideoFormat, (Surface) null, (MediaCrypto) null, 1);
                // The input surface must be created after configure and before start. Frames reach
                // the encoder only by drawing on it.
                Surface surfaceCreateInputSurface = encoder.createInputSurface();
                encoder.start();
                EglSurface surface = new EglSurface(surfaceCreateInputSurface);
                surface.makeCurrent();
                this.eglSurface = surface;
                this.renderer.initPrograms();
                this.overlayPending = true;
                this.encoding = true;
            } catch (Throwable th) {
                Log.e("LiveRecorder", "prepare failed", th);
                release();
                return;
            }
        }
        EglSurface currentSurface = this.eglSurface;
        if (currentSurface == null) {
            return;
        }
        // The first frame's clock reading becomes time zero, so encoded timestamps count from the
        // first frame. A zero startTimeNanos means not started.
        long presentationNanos = SystemClock.elapsedRealtimeNanos();
        if (this.startTimeNanos == 0) {
            this.startTimeNanos = presentationNanos;
            // Audio is set up only on the frame that sets startTimeNanos. Without permission, or
            // if capture fails, recording goes on silent and is not retried while startTimeNanos
            // stays set.
            if (!this.audioStarted) {
                Context appContext = this.appContext;
                if (PermissionHelper.checkPermission(appContext, "android.permission.RECORD_AUDIO") != 0) {
                    Log.i("LiveRecorder", "没有录音权限，实况静音");
                } else {
                    int sampleRate = 44100;
                    // A non-positive minimum size means the configuration is unsupported, so audio
                    // is skipped.
                    int minBuffer = AudioRecord.getMinBufferSize(sampleRate, 16, 2);
                    if (minBuffer > 0) {
                        AudioRecord audioRecord = null;
                        try {
                            audioRecord = new AudioRecord(5, sampleRate, 16, 2, minBuffer * 2);
                        } catch (Throwable th2) {
                            Log.w("LiveRecorder", "AudioRecord 创建失败，实况静音", th2);
                        }
                        if (audioRecord != null) {
                            // A recorder that did not initialize is released at once, and audio
                            // stays off.
                            if (audioRecord.getState() != 1) {
                                audioRecord.release();
                            } else {
                                MediaFormat fmt = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, 1);
                                fmt.setInteger("aac-profile", 2);
                                fmt.setInteger("bitrate", 96000);
                                fmt.setInteger("max-input-size", minBuffer * 2);
                                MediaCodec audioEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
                                audioEncoder.configure(fmt, (Surface) null, (MediaCrypto) null, 1);
                                audioEncoder.start();
                                audioRecord.startRecording();
                                this.audioStarted = true;
                                HandlerThread handlerThreadAudioThread = new HandlerThread("dranolix-live-audio");
                                handlerThreadAudioThread.start();
                                this.audioThread = handlerThreadAudioThread;
                                Handler audioHandler = new Handler(handlerThreadAudioThread.getLooper());
                                audioHandler.post(new AudioPumpTask(this, audioRecord, audioEncoder, minBuffer, 1));
                            }
                        }
                    }
                }
            }
        }
        long presentationTimeNanos = presentationNanos - this.startTimeNanos;
        currentSurface.makeCurrent();
        if (this.overlayPending) {
            YuvRenderer yuvRenderer = this.renderer;
            yuvRenderer.setOverlay(this.overlayData, this.overlayWidth, this.overlayHeight, this.overlayTransform);
            this.overlayPending = false;
        }
        this.renderer.uploadFrame(frameBytes, width, height);
        this.renderer.swapSize = rotationDegrees == 90 || rotationDegrees == 270;
        this.renderer.setRotation(rotationDegrees, mirrored);
        this.renderer.drawFrame(this.videoWidth, this.videoHeight);
        // The timestamp must be set before eglSwapBuffers, which submits the frame to the encoder.
        EGLExt.eglPresentationTimeANDROID((EGLDisplay) currentSurface.display, (EGLSurface) currentSurface.surface, presentationTimeNanos);
        EGL14.eglSwapBuffers((EGLDisplay) currentSurface.display, (EGLSurface) currentSurface.surface);
        MediaCodec encoder2 = this.encoder;
        if (encoder2 != null) {
            while (true) {
                // A zero timeout drains only what is ready and never blocks the frame loop. -1
                // means nothing more for now, and -2 brings the output format that saveClip needs
                // for the muxer.
                int outIndex = encoder2.dequeueOutputBuffer(this.bufferInfo, 0L);
                if (outIndex == -1) break;
                if (outIndex == -2) {
                    this.videoFormat = encoder2.getOutputFormat();
                } else {
                    if (outIndex < 0) {
                        break;
                    }
                    ByteBuffer outBuf = encoder2.getOutputBuffer(outIndex);
                    // Codec config buffers (flag 2) and empty buffers are not kept. That data
                    // reaches the muxer through videoFormat.
                    if (outBuf != null && this.bufferInfo.size > 0 && (this.bufferInfo.flags & 2) == 0) {
                        outBuf.position(this.bufferInfo.offset);
                        outBuf.limit(this.bufferInfo.offset + this.bufferInfo.size);
                        // The bytes are copied because the codec buffer is handed back at
                        // releaseOutputBuffer below.
                        byte[] bytes = new byte[this.bufferInfo.size];
                        outBuf.get(bytes);
                        boolean isKeyFrame = (this.bufferInfo.flags & 1) != 0;
                        this.videoSamples.addLast(new FrameData(bytes, this.bufferInfo.presentationTimeUs, isKeyFrame));
                        this.lastPtsUs = this.bufferInfo.presentationTimeUs;
                        // Keep roughly the last 2.5 s of samples
                        while (this.videoSamples.size() > 2) {
                            Object objPeekFirst = this.videoSamples.peekFirst();
                            if (this.lastPtsUs - ((FrameData) objPeekFirst).timestampUs <= 2500000L) {
                                break;
                            } else {
                                this.videoSamples.removeFirst();
                            }
                        }
                        // The buffered video must start with a key frame
                        while (true) {
                            // This can empty the deque when no key frame remains. saveClip then
                            // reports no clip.
                            if (this.videoSamples.isEmpty()) break;
                            Object objPeekFirst2 = this.videoSamples.peekFirst();
                            if (((FrameData) objPeekFirst2).keyFrame) {
                                break;
                            } else {
                                this.videoSamples.removeFirst();
                            }
                        }
                        synchronized (this.queueLock) {
                            // Audio is trimmed against the newest video timestamp, and only when a
                            // video sample arrives.
                            while (this.audioSamples.size() > 2) {
                                Object objPeekFirst3 = this.audioSamples.peekFirst();
                                if (this.lastPtsUs - ((FrameData) objPeekFirst3).timestampUs <= 2500000L) {
                                    break;
                                } else {
                                    this.audioSamples.removeFirst();
                                }
                            }
                        }
                    }
                    encoder2.releaseOutputBuffer(outIndex, false);
                }
            }
        }
        ClipRequest clip = this.pendingClip;
        // A pending clip is written only once encoded video reaches clip.b, so the end of the
        // range is already buffered.
        if (clip != null && this.lastPtsUs >= clip.b) {
            saveClip(clip);
        }
    }

    /**
     * Reports through request.c exactly once in every path. On early exit or a write error it
     * passes a null file.
     */
    public final void saveClip(ClipRequest request) {
        // Clearing the request and cancelling timeoutTask first keeps one request from being saved
        // twice.
        this.pendingClip = null;
        this.liveHandler.removeCallbacks(this.timeoutTask);
        MediaFormat videoFormat = this.videoFormat;
        if (videoFormat == null || this.videoSamples.isEmpty()) {
            ((ResultCallback) request.c).invoke(null, 0L);
            return;
        }
        // The clip reaches 1 s before request.a. With key frames at 0, 1.0 and 2.0 s and request.a
        // at 2.5 s, needStartUs is 1.5 s and the clip starts at 1.0 s. If every key frame is
        // later, the first one is used.
        long needStartUs = request.a - 1000000;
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
        if (keyIdx < 0) {
            ((ResultCallback) request.c).invoke(null, 0L);
            return;
        }
        long firstKeyPtsUs = ((FrameData) videos.get(keyIdx)).timestampUs;
        List<FrameData> videoWithKey = videos.subList(keyIdx, videos.size());
        ArrayList arrayList = new ArrayList();
        for (Object obj : videoWithKey) {
            // The end at request.b is inclusive.
            if (((FrameData) obj).timestampUs <= request.b) {
                arrayList.add(obj);
            }
        }
        List<FrameData> videoClip = arrayList;
        // Audio stops 120 ms before request.a and starts no earlier than the chosen key frame.
        long audioEndUs = request.a - 120000;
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
                    if (firstKeyPtsUs <= it.timestampUs && it.timestampUs <= request.b && it.timestampUs < audioEndUs) {
                        result.add(o);
                    }
                }
                audioClip = result;
            }
        }
        File outFile = null;
        MediaMuxer muxer = null;
        try {
            outFile = new File(this.appContext.getCacheDir(), "live_" + System.currentTimeMillis() + ".mp4");
            muxer = new MediaMuxer(outFile.getAbsolutePath(), 0);
            int videoTrack = muxer.addTrack(videoFormat);
            // With no audio format or no audio in range, the file is video only.
            int audioTrack = (audioFormat == null || audioClip.isEmpty()) ? -1 : muxer.addTrack(audioFormat);
            muxer.start();
            MediaCodec.BufferInfo outInfo = new MediaCodec.BufferInfo();
            int vi = 0;
            int ai = 0;
            // Interleave video and audio samples by timestamp
            while (vi < videoClip.size() || ai < audioClip.size()) {
                // On equal timestamps video is written first.
                boolean writeVideo = !(ai < audioClip.size() && (vi >= videoClip.size() || ((FrameData) videoClip.get(vi)).timestampUs > ((FrameData) audioClip.get(ai)).timestampUs));
                FrameData frame;
                if (writeVideo) {
                    frame = (FrameData) videoClip.get(vi);
                    vi++;
                } else {
                    frame = (FrameData) audioClip.get(ai);
                    ai++;
                }
                // Timestamps are shifted so the chosen key frame plays at 0.
                outInfo.set(0, frame.data.length, frame.timestampUs - firstKeyPtsUs, frame.keyFrame ? 1 : 0);
                muxer.writeSampleData(writeVideo ? videoTrack : audioTrack, ByteBuffer.wrap(frame.data), outInfo);
            }
            muxer.stop();
            muxer.release();
        } catch (Throwable th) {
            Log.e("LiveRecorder", "write clip failed", th);
            // The muxer is freed and the partial file goes. A release that throws too must not
            // keep request.c from its answer below.
            try {
                if (muxer != null) {
                    muxer.release();
                }
            } catch (Throwable th2) {
            }
            if (outFile != null) {
                outFile.delete();
            }
            outFile = null;
        }
        // The duration runs from the key frame to request.a and never goes below 0. In the example
        // above it is 1.5 s.
        long durationUs = request.a - firstKeyPtsUs;
        ((ResultCallback) request.c).invoke(outFile, durationUs < 0L ? 0L : durationUs);
    }

    /**
     * Each step has its own try so one failure does not skip the rest. Nulling the fields makes
     * the next onFrame prepare afresh, and saveClip reports no clip until a new format arrives.
     */
    public final void release() {
        try {
            EglSurface eglSurface = this.eglSurface;
            if (eglSurface != null) {
                eglSurface.makeCurrent();
            }
            this.renderer.release();
        } catch (Throwable th) {
        }
        this.encoding = false;
        try {
            MediaCodec encoder = this.encoder;
            if (encoder != null) {
                encoder.stop();
            }
        } catch (Throwable th2) {
        }
        try {
            MediaCodec encoder2 = this.encoder;
            if (encoder2 != null) {
                encoder2.release();
            }
        } catch (Throwable th3) {
        }
        EglSurface eglSurface2 = this.eglSurface;
        if (eglSurface2 != null) {
            eglSurface2.release();
        }
        this.encoder = null;
        this.eglSurface = null;
        this.videoFormat = null;
    }
}
