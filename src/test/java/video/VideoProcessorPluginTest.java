/*
 * Checks the dranolix/video channel of MainActivity's engine: probe, firstFrame and reexport
 * through Calls, and the static croppedSize directly. start() writes a small file as the source
 * and registers its facts, 1920x1080 at rotation 90, so its displayed frame is 1080x1920 portrait.
 * call() packs key/value pairs into the argument map, and code() reads the code of a Calls.Error
 * reply. Crop ratios are fractions of the displayed frame.
 */
package video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import com.udreamtech.jiongtu.watermarkcamera.MainActivity;

import host.Calls;
import io.flutter.plugin.common.MethodChannel;
import messaging.Messenger;
import kotlin.Pair;

/**
 * Robolectric decodes no media: each test gives it the source's facts (metadata, the frame at 0)
 * for its path, as MediaMetadataRetriever would read them from the file.
 */
@RunWith(RobolectricTestRunner.class)

public class VideoProcessorPluginTest {
    private MainActivity activity;
    private Messenger messenger;
    private File dir;
    private File src;

    @Before
    public void start() throws IOException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.flutterEngine.messenger;
        dir = activity.getCacheDir();
        src = new File(dir, "clip.mp4");
        // Any content works here; reexport's output is later compared byte for byte with these
        // bytes.
        Files.write(src.toPath(), new byte[] {0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        facts(src, 1920, 1080, 90);
    }

    /** The source as Robolectric's retriever will report it. */
    private static void facts(File file, int width, int height, int rotation) {
        DataSource source = DataSource.toDataSource(file.getPath());
        // Values are stored as strings, as the retriever returns them, so the typed numbers in
        // replies come from the plugin's parsing.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + width);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + height);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "" + rotation);
    }

    private Object call(String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        // Keys and values alternate; no pairs send an empty map rather than null, and an odd count
        // throws at the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return Calls.call(messenger, "dranolix/video", method, args);
    }

    private static String code(Object reply) {
        // A reply that is not an error fails here with ClassCastException.
        return ((Calls.Error) reply).code;
    }

    @Test
    public void probeAnswersTheVideoFacts() {
        DataSource source = DataSource.toDataSource(src.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        Map<String, Object> expected = new HashMap<>();
        expected.put("width", 1920);
        expected.put("height", 1080);
        expected.put("rotation", 90);
        // Map.equals compares boxed types: durationMs must be a Long and bitrate an Integer, so
        // 3000 as an Integer would not match.
        expected.put("durationMs", 3000L);
        expected.put("bitrate", 8000000);
        // The metadata value yes becomes true.
        expected.put("hasAudio", true);
        assertEquals(expected, call("probe", "src", src.getPath()));
    }

    @Test
    public void firstFrameWritesTheFrameAtZero() {
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // A 64x48 frame is registered at time 0 for src; the reply is the out path once the file
        // has data.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(src.getPath()), 0L, frame);
        File out = new File(dir, "first.jpg");
        assertEquals(out.getPath(), call("firstFrame", "src", src.getPath(), "out", out.getPath()));
        assertTrue(out.length() > 0);
    }

    @Test
    public void reexportWithCropAndOverlayWritesTheOutput() throws IOException {
        File overlay = writeOverlay();
        File out = new File(dir, "out.mp4");
        // The log is cleared so the checks below see only this export's lines.
        ShadowLog.clear();
        Object reply = call("reexport", "src", src.getPath(), "out", out.getPath(), "cropLeft", 0.25, "cropTop", 0.1,
                "cropWidth", 0.5, "cropHeight", 0.5, "overlay", overlay.getPath());
        assertEquals(out.getPath(), reply);
        // The stand-in Transformer passes the track through: the output is the source's bytes.
        assertArrayEquals(Files.readAllBytes(src.toPath()), Files.readAllBytes(out.toPath()));
        // The overlay was scaled to the cropped, displayed frame; both effects reached the listener.
        String log = ShadowLog.getLogsForTag("VideoProcessor").toString();
        // 540x960 is 0.5 of 1080 by 0.5 of 1920, the crop of the rotated frame, and the 100x50
        // overlay is scaled to it.
        assertTrue(log, log.contains("水印层 540x960"));
        assertTrue(log, log.contains("export done: 效果 2 个"));
    }

    /** A 100x50 PNG overlay, mark.png. */
    private File writeOverlay() throws IOException {
        File overlay = new File(dir, "mark.png");
        try (FileOutputStream stream = new FileOutputStream(overlay)) {
            Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return overlay;
    }

    @Test
    public void reexportErrors() throws IOException {
        File overlay = writeOverlay();
        File out = new File(dir, "out.mp4");
        // A source file that does not exist and a missing out both give bad_args.
        assertEquals("bad_args", code(call("reexport", "src", new File(dir, "none.mp4").getPath(), "out", out.getPath())));
        assertEquals("bad_args", code(call("reexport", "src", src.getPath())));
        // An overlay that cannot be scaled to a crop narrower than a pixel.
        assertEquals("bad_overlay", code(call("reexport", "src", src.getPath(), "out", out.getPath(), "cropLeft", 0.0,
                "cropTop", 0.0, "cropWidth", 0.0001, "cropHeight", 1.0, "overlay", overlay.getPath())));
        // The Transformer's failure (output cannot be written) comes back through the listener.
        assertEquals("export_failed", code(call("reexport", "src", src.getPath(), "out", dir.getPath() + "/no/out.mp4")));
        // A call that reaches the handler after the plugin was detached.
        MethodChannel.MethodCallHandler handler = messenger.callHandlers.get("dranolix/video");
        // Destroying the engine detaches the plugin; putting the saved handler back lets a call
        // still reach it, and it answers no_context.
        activity.flutterEngine.destroy();
        messenger.setCallHandler("dranolix/video", handler);
        assertEquals("no_context", code(call("reexport", "src", src.getPath(), "out", out.getPath())));
    }

    private static String size(String path, Double left, Double top, Double width, Double height) {
        // croppedSize gives the cropped width and height as a Pair, or null when the source's size
        // is unknown.
        Pair pair = VideoProcessorPlugin.croppedSize(path, left, top, width, height);
        return pair.getFirst() + "x" + pair.getSecond();
    }

    @Test
    public void croppedSizeTurnsRatiosIntoPixelsOfTheDisplayedFrame() {
        File landscape = new File(dir, "landscape.mp4");
        facts(landscape, 1920, 1080, 0);
        // src displays as 1080x1920, so 0.5 × 1080 = 540 wide and 0.5 × 1920 = 960 high; left and
        // top do not change the size.
        assertEquals("540x960", size(src.getPath(), 0.25, 0.1, 0.5, 0.5));
        // Rotation 0 keeps 1920x1080, giving 960 by 540.
        assertEquals("960x540", size(landscape.getPath(), 0.25, 0.1, 0.5, 0.5));
        // Any ratio missing: the whole frame.
        assertEquals("1080x1920", size(src.getPath(), 0.25, null, 0.5, 0.5));
        // unknown.mp4 has no registered metadata, so it has no size.
        assertNull(VideoProcessorPlugin.croppedSize(new File(dir, "unknown.mp4").getPath(), null, null, null, null));
    }

    @Test
    public void missingArgumentsAnswerNull() {
        // With an empty argument map, probe answers null, not an error.
        assertNull(call("probe"));
        // With out missing, the reply is also null.
        assertNull(call("firstFrame", "src", src.getPath()));
        // A source without a frame or without a size.
        assertNull(call("firstFrame", "src", new File(dir, "unknown.mp4").getPath(), "out", new File(dir, "f.jpg").getPath()));
        assertNull(call("probe", "src", new File(dir, "unknown.mp4").getPath()));
    }
}
