/*
 * Drives startRecording and stopRecording on the camera preview under Robolectric and checks the
 * progress and error events, the output files and the fields of the view's RecordingSession. Each
 * test that needs a view calls show() first; before that, startRecording fails with no_view.
 * Starts reply null at once while the session works on its own thread, so checks poll with waitFor
 * instead of reading state right after a call.
 */
package app.recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Calls;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest extends CameraTestBase {
    /** Shows the preview and waits for its ready event. */
    private void show() {
        view = (DranoLixPlatformView) activity.showPlatformView("dranolix/preview", 0, null);
        // Any event ends the wait, so if events already held one it would return at once.
        waitFor(() -> !events.isEmpty());
    }

    @Test
    public void startRecordingRecordsFramesAndSoundUntilDispose() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        show();
        // The flash set before recording must show up as the torch on once startRecording has
        // replied.
        call("setFlash", "flash", "on");
        String path = new File(activity.getCacheDir(), "clip.mp4").getPath();
        // The null reply comes before the recorders are writing, so everything after this is
        // polled with waitFor.
        assertNull(call("startRecording", "path", path, "alsoOriginal", true));
        assertTrue(view.camera.handle.control.torch);
        // Progress comes from the frames' clock: 0 ms at the first frame, then once a second.
        waitFor(() -> events.contains(progress(0)));
        // Advancing the main looper clock by one second lets the next once-a-second event,
        // elapsedMs 1000, come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> events.contains(progress(1000)));
        // Both muxers started with a video and an audio track and get the microphone's samples.
        RecordingSession session = view.recordingSession;
        File original = session.secondaryRecorder.outputFile;
        assertTrue(original.getName().endsWith("_origin.mp4"));
        waitFor(() -> new File(path).length() > 0 && original.length() > 0);
        // dispose() stops the microphone and releases both recorders on the session's thread.
        view.dispose();
        view = null;
        // Waiting for the encode thread to end keeps the null checks below from running before its
        // release has finished.
        waitFor(() -> !session.encodeThread.isAlive());
        assertNull(session.primaryRecorder);
        assertNull(session.secondaryRecorder);
        assertFalse(session.drainPending.get());
    }

    @Test
    public void stopRecordingRepliesThePathsOfTheWrittenFiles() {
        show();
        String path = new File(activity.getCacheDir(), "clip.mp4").getPath();
        assertNull(call("startRecording", "path", path, "alsoOriginal", true));
        waitFor(() -> new File(path).length() > 0);
        // stopRecording replies a map: path is the requested file, and originalPath is the _origin
        // file when alsoOriginal was true.
        Map<?, ?> reply = (Map<?, ?>) call("stopRecording");
        assertEquals(path, reply.get("path"));
        File original = new File((String) reply.get("originalPath"));
        assertTrue(original.getName().endsWith("_origin.mp4"));
        assertTrue(original.length() > 0);
        // A second recording on the same view, without the original.
        String second = new File(activity.getCacheDir(), "second.mp4").getPath();
        // The same view takes a new start once the first stop has replied; alsoOriginal left out
        // acts as false, so no originalPath comes back.
        assertNull(call("startRecording", "path", second));
        waitFor(() -> new File(second).length() > 0);
        reply = (Map<?, ?>) call("stopRecording");
        assertEquals(second, reply.get("path"));
        assertNull(reply.get("originalPath"));
    }

    @Test
    public void aStopBeforeTheStartHasRunLeavesNothingRunning() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        show();
        assertNull(call("startRecording", "path", new File(activity.getCacheDir(), "first.mp4").getPath()));
        call("stopRecording");
        // The session's thread is held while the next start and its stop come.
        CountDownLatch held = new CountDownLatch(1);
        // This task blocks the session's handler thread until held counts down, so work that the
        // next start posts to that thread queues behind it.
        view.recordingSession.handler.post(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        assertNull(call("startRecording", "path", new File(activity.getCacheDir(), "second.mp4").getPath()));
        List<Object> replies = new ArrayList<>();
        // Sent without waiting, unlike call(), so the stop is handled while the start's work is
        // still queued; replies gathers every answer.
        messenger.invokeMethod("dranolix/control", "stopRecording", null, into(replies));
        held.countDown();
        waitFor(() -> !replies.isEmpty());
        // No dranolix-audio thread may be left, even though the start ran after the stop was
        // received.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("dranolix-audio")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        assertFalse(view.recordingSession.drainPending.get());
    }

    /**
     * HashMap.equals lets events.contains match by content; elapsedMs boxes to a Long, which the
     * sent event must also hold for the match.
     */
    private static Map<String, Object> progress(long elapsedMs) {
        Map<String, Object> event = new HashMap<>();
        event.put("type", "recording");
        event.put("elapsedMs", elapsedMs);
        return event;
    }

    @Test
    public void secondStartWhileRecordingOnlyReplies() {
        show();
        File first = new File(activity.getCacheDir(), "first.mp4");
        File second = new File(activity.getCacheDir(), "second.mp4");
        assertNull(call("startRecording", "path", first.getPath()));
        assertNull(call("startRecording", "path", second.getPath()));
        waitFor(() -> events.contains(progress(0)));
        assertEquals(first, view.recordingSession.primaryRecorder.outputFile);
        assertNull(view.recordingSession.secondaryRecorder);
        assertFalse(second.exists());
    }

    @Test
    public void outputSizeIsEvenFromTheRatioAndAFailedStartReportsAnError() {
        show();
        // A file that cannot be made fails the start: an error event, and the session is idle
        // again, so the next start (at the next ratio) runs.
        String path = new File(activity.getCacheDir(), "missing/clip.mp4").getPath();
        // Expected width and height per round: the default ratio gives 1080x1440, r9x16 gives
        // 1080x1920 (1080 × 16 / 9) and r1x1 gives 1080x1080.
        int[][] sizes = {{1080, 1440}, {1080, 1920}, {1080, 1080}};
        String[] ratios = {null, "r9x16", "r1x1"};
        for (int i = 0; i < ratios.length; i++) {
            if (ratios[i] != null) {
                call("setRatio", "ratio", ratios[i]);
            }
            // Errors are counted before this start, so the wait needs a new one and not the
            // previous round's.
            int errors = errorCount();
            assertNull(call("startRecording", "path", path));
            waitFor(() -> errorCount() > errors);
            RecordingSession session = view.recordingSession;
            assertArrayEquals(sizes[i], new int[] {session.frameWidth, session.frameHeight});
            // finishing false is the idle state that the next round's start relies on.
            assertFalse(session.finishing.get());
        }
        Map<?, ?> error = (Map<?, ?>) events.get(events.size() - 1);
        assertTrue(((String) error.get("message")).contains("missing/clip.mp4"));
        // Stopping a session that is not recording replies null.
        assertNull(call("stopRecording"));
    }

    private int errorCount() {
        // The lock is on the list itself because events can be added from other threads while it
        // is streamed; each event is cast to a Map.
        synchronized (events) {
            return (int) events.stream().filter(e -> "error".equals(((Map<?, ?>) e).get("type"))).count();
        }
    }

    @Test
    public void withoutAViewStartFailsAndStopRepliesNull() {
        Calls.Error error = (Calls.Error) call("startRecording", "path", "x.mp4");
        assertEquals("no_view", error.code);
        assertNull(call("stopRecording"));
        // With a view but no session yet, stop also replies null.
        show();
        assertNull(call("stopRecording"));
        assertNull(view.recordingSession);
    }
}
