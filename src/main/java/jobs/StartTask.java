package jobs;

import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import app.audio.AudioPumpTask;
import app.recorder.RecordingSession;
import app.recorder.VideoRecorder;

import java.io.File;

/**
 * Starts a recording on the session's thread (kind 19): the primary recorder (with the watermark,
 * and the audio track when the microphone may be used) writes path; for alsoOriginal a second
 * recorder writes originalPath without the watermark. The microphone is pumped through an AAC
 * encoder on session.workerThread while session.drainPending holds. On failure an error event
 * goes out (errorSender) and the session is left idle. A stop that comes first leaves nothing
 * running; its own task (DispatchRunnable 14) still replies.
 */
public final class StartTask implements Runnable {
    public final RecordingSession session;
    public final String path;
    public final String originalPath;
    public final int kind;

    public StartTask(RecordingSession session, String path, String originalPath, int kind) {
        this.session = session;
        this.path = path;
        this.originalPath = originalPath;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecordingSession session = this.session;
        // A stop that came before this task ran has cleared finishing: nothing is started.
        if (!session.finishing.get()) {
            return;
        }
        AudioRecord audioRecord = null;
        MediaCodec audioEncoder = null;
        int bufferSize = 0;
        // Audio is set up first: the recorders' muxers wait for an audio track only when it is on.
        session.audioEnabled = false;
        if (ContextCompat.checkSelfPermission(session.appContext, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            try {
                int minBuffer = AudioRecord.getMinBufferSize(AudioPumpTask.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                if (minBuffer > 0) {
                    bufferSize = minBuffer * 2;
                    audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, AudioPumpTask.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                    if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                        audioRecord.release();
                        audioRecord = null;
                    } else {
                        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", AudioPumpTask.SAMPLE_RATE, 1);
                        format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                        format.setInteger("bitrate", 128000);
                        format.setInteger("max-input-size", bufferSize);
                        audioEncoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
                        audioEncoder.configure(format, (Surface) null, (MediaCrypto) null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        audioEncoder.start();
                    }
                }
            } catch (Throwable e) {
                Log.w("VideoRecorder", "audio unavailable, recording without sound", e);
                releaseAudio(audioRecord, audioEncoder);
                audioRecord = null;
                audioEncoder = null;
            }
        } else {
            Log.i("VideoRecorder", "no RECORD_AUDIO permission, recording without sound");
        }
        boolean withAudio = audioRecord != null && audioEncoder != null;
        session.audioEnabled = withAudio;
        try {
            VideoRecorder primary = new VideoRecorder(session, new File(this.path), true);
            session.primaryRecorder = primary;
            primary.prepare();
            if (this.originalPath != null) {
                VideoRecorder secondary = new VideoRecorder(session, new File(this.originalPath), false);
                session.secondaryRecorder = secondary;
                secondary.prepare();
            }
        } catch (Throwable e) {
            Log.e("VideoRecorder", "start failed", e);
            String message = e.getMessage();
            fail(audioRecord, audioEncoder, message != null ? message : e.toString());
            return;
        }
        if (withAudio) {
            try {
                audioRecord.startRecording();
            } catch (Throwable e) {
                // The muxers would wait for an audio track that never comes, so the recording is
                // reported as failed.
                Log.e("VideoRecorder", "audio start failed", e);
                fail(audioRecord, audioEncoder, "录音启动失败");
                return;
            }
            session.drainPending.set(true);
            HandlerThread worker = new HandlerThread("dranolix-audio");
            worker.start();
            session.workerThread = worker;
            new Handler(worker.getLooper()).post(new AudioPumpTask(session, audioRecord, audioEncoder, bufferSize, 0));
            // A stop that came while the recorders were prepared found no pump to end.
            if (!session.finishing.get()) {
                session.drainPending.set(false);
                worker.quitSafely();
            }
        }
    }

    /** Leaves the session idle and sends the error event. */
    private void fail(AudioRecord audioRecord, MediaCodec audioEncoder, String message) {
        releaseAudio(audioRecord, audioEncoder);
        session.audioEnabled = false;
        session.releaseRecorders();
        session.finishing.set(false);
        session.errorSender.invoke(message);
    }

    public static void releaseAudio(AudioRecord audioRecord, MediaCodec audioEncoder) {
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Throwable ignored) {
            }
        }
        if (audioEncoder != null) {
            try {
                audioEncoder.stop();
            } catch (Throwable ignored) {
            }
            try {
                audioEncoder.release();
            } catch (Throwable ignored) {
            }
        }
    }
}
