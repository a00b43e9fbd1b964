package app.audio;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.os.SystemClock;
import android.util.Log;

import app.recorder.FrameData;
import app.recorder.LiveRecorder;
import app.recorder.RecordingSession;

import java.nio.ByteBuffer;

/**
 * Feeds the microphone (16-bit mono PCM, 44.1 kHz) through an AAC encoder until its owner stops
 * it, then stops and releases both. Kind 1: a LiveRecorder, while audioStarted holds; the output
 * format goes to audioFormat and each sample to audioSamples. Any other kind: a RecordingSession,
 * while drainPending holds; the output goes through drainCodec to the recorders. Timestamps are
 * in the owner's clock (microseconds since its first video frame); samples read before that
 * first frame are dropped.
 */
public final class AudioPumpTask implements Runnable {
    public static final int SAMPLE_RATE = 44100;

    public final Object owner;
    public final AudioRecord audioRecord;
    public final MediaCodec encoder;
    public final int bufferSize;
    public final int kind;

    public AudioPumpTask(Object owner, AudioRecord audioRecord, MediaCodec encoder, int bufferSize, int kind) {
        this.owner = owner;
        this.audioRecord = audioRecord;
        this.encoder = encoder;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        byte[] pcm = new byte[Math.max(this.bufferSize, 2)];
        try {
            while (isRunning()) {
                int read = this.audioRecord.read(pcm, 0, pcm.length);
                if (read < 0) {
                    Log.w("AudioPump", "AudioRecord.read failed: " + read);
                    break;
                }
                long startNanos = startNanos();
                if (read > 0 && startNanos != 0) {
                    // The read ends now, so the samples began their duration earlier.
                    long durationUs = (read / 2) * 1000000L / SAMPLE_RATE;
                    long ptsUs = (SystemClock.elapsedRealtimeNanos() - startNanos) / 1000 - durationUs;
                    queue(pcm, read, ptsUs < 0 ? 0 : ptsUs, 0);
                }
                drain(info);
            }
            if (this.kind != 1) {
                // The recording ends: the encoder is told so and drained to the end.
                queue(pcm, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                drain(info);
            }
        } catch (Throwable e) {
            Log.e("AudioPump", "audio pump failed", e);
        } finally {
            try {
                this.audioRecord.stop();
            } catch (Throwable ignored) {
            }
            this.audioRecord.release();
            try {
                this.encoder.stop();
            } catch (Throwable ignored) {
            }
            this.encoder.release();
        }
    }

    public boolean isRunning() {
        if (this.kind == 1) {
            return ((LiveRecorder) this.owner).audioStarted;
        }
        return ((RecordingSession) this.owner).drainPending.get();
    }

    public long startNanos() {
        if (this.kind == 1) {
            return ((LiveRecorder) this.owner).startTimeNanos;
        }
        return ((RecordingSession) this.owner).startNanos;
    }

    /** Copies length bytes of pcm into one encoder input buffer (waits up to 10 ms for one). */
    public void queue(byte[] pcm, int length, long ptsUs, int flags) {
        int inIndex = this.encoder.dequeueInputBuffer(10000L);
        if (inIndex < 0) {
            return;
        }
        ByteBuffer input = this.encoder.getInputBuffer(inIndex);
        int size = 0;
        if (input != null) {
            input.clear();
            size = Math.min(length, input.remaining());
            input.put(pcm, 0, size);
        }
        this.encoder.queueInputBuffer(inIndex, 0, size, ptsUs, flags);
    }

    public void drain(MediaCodec.BufferInfo info) {
        if (this.kind != 1) {
            ((RecordingSession) this.owner).drainCodec(this.encoder, info);
            return;
        }
        LiveRecorder recorder = (LiveRecorder) this.owner;
        while (true) {
            int outIndex = this.encoder.dequeueOutputBuffer(info, 0L);
            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                recorder.audioFormat = this.encoder.getOutputFormat();
                continue;
            }
            if (outIndex < 0) {
                return;
            }
            ByteBuffer output = this.encoder.getOutputBuffer(outIndex);
            // Codec config data reaches the muxer through audioFormat, not as a sample.
            if (output != null && info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                output.position(info.offset);
                output.limit(info.offset + info.size);
                byte[] bytes = new byte[info.size];
                output.get(bytes);
                synchronized (recorder.queueLock) {
                    recorder.audioSamples.addLast(new FrameData(bytes, info.presentationTimeUs, true));
                }
            }
            this.encoder.releaseOutputBuffer(outIndex, false);
        }
    }
}
