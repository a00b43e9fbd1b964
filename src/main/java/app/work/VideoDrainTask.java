package app.work;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.util.Log;

import app.recorder.MapCallback;
import app.recorder.RecordingSession;
import app.recorder.VideoRecorder;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Posted recording task (app.runnables.VideoDrainTask is the same class). Kind 20 writes one
 * encoded audio sample (first: the session, second: the sample, third: its BufferInfo) to every
 * recorder whose muxer has started with an audio track; it runs on the session's thread. Kind 21
 * answers stopRecording (first: the MapCallback, second and third: the primary and original
 * paths) with {path, originalPath}, or null when neither file was written.
 */
public final class VideoDrainTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public VideoDrainTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 20: {
                RecordingSession session = (RecordingSession) this.first;
                ByteBuffer sample = (ByteBuffer) this.second;
                MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) this.third;
                writeAudio(session.primaryRecorder, sample, info);
                writeAudio(session.secondaryRecorder, sample, info);
                return;
            }
            default: {
                MapCallback callback = (MapCallback) this.first;
                String path = (String) this.second;
                String originalPath = (String) this.third;
                if (path == null && originalPath == null) {
                    callback.invoke(null);
                    return;
                }
                Map result = new LinkedHashMap();
                result.put("path", path);
                result.put("originalPath", originalPath);
                callback.invoke(result);
                return;
            }
        }
    }

    /** Samples that arrive before the muxer has started (or without an audio track) are dropped. */
    public static void writeAudio(VideoRecorder recorder, ByteBuffer sample, MediaCodec.BufferInfo info) {
        if (recorder == null || !recorder.muxerStarted || recorder.audioTrackIndex < 0) {
            return;
        }
        MediaMuxer muxer = recorder.muxer;
        if (muxer == null) {
            return;
        }
        try {
            // Each muxer reads its own view of the sample, so both get the same bytes.
            muxer.writeSampleData(recorder.audioTrackIndex, sample.duplicate(), info);
        } catch (Throwable e) {
            Log.e("VideoRecorder", "write audio failed", e);
        }
    }
}
