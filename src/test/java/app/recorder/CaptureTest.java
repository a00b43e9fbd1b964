package app.recorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Capture and live photo. Robolectric's legacy graphics draw nothing on a Canvas and leave a bitmap
 * turned by a Matrix blank, so pixels are checked only where neither is used (rotation 0, the
 * plain original); elsewhere the sizes are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest extends CameraTestBase {
    private DranoLixPlatformView show() {
        view = (DranoLixPlatformView) activity.showPlatformView("dranolix/preview", 0, null);
        waitFor(() -> view.camera != null || view.cameraProvider != null);
        return view;
    }

    private static Bitmap decode(Object path) {
        return BitmapFactory.decodeFile((String) path);
    }

    @Test
    public void captureWritesThePictureTurnedAndCroppedToTheRatio() {
        show();
        call("setRatio", "ratio", "r9x16");
        String path = new File(activity.getCacheDir(), "photo.jpg").getPath();
        Map<?, ?> reply = (Map<?, ?>) call("capture", "path", path);
        Map<String, Object> expected = new HashMap<>();
        expected.put("path", path);
        expected.put("originalPath", null);
        assertEquals(expected, reply);
        // The sensor's 64x48 picture at 90 degrees stands as 48x64; 9:16 keeps the middle 36x64.
        Bitmap photo = decode(path);
        assertEquals(36, photo.getWidth());
        assertEquals(64, photo.getHeight());
    }

    @Test
    public void captureWithAWatermarkAlsoWritesThePlainOriginal() {
        System.setProperty("camera.rotation", "0");
        show();
        call("setRatio", "ratio", "r1x1");
        call("setWatermark", "rgba", new byte[16 * 8 * 4], "width", 16, "height", 8,
                "contentLeft", 0.0, "contentTop", 0.125, "contentWidth", 1.0, "contentHeight", 0.75);
        Map<?, ?> reply = (Map<?, ?>) call("capture", "alsoOriginal", true);
        // The photo is the watermark's frame with the picture in its content rectangle.
        Bitmap photo = decode(reply.get("path"));
        assertEquals(16, photo.getWidth());
        assertEquals(8, photo.getHeight());
        // The original is the cropped picture alone: the middle 48x48, red above blue.
        assertTrue(((String) reply.get("originalPath")).endsWith("_origin.jpg"));
        Bitmap original = decode(reply.get("originalPath"));
        assertEquals(48, original.getWidth());
        assertEquals(48, original.getHeight());
        assertTrue(Color.red(original.getPixel(24, 4)) > 200 && Color.blue(original.getPixel(24, 4)) < 60);
        assertTrue(Color.blue(original.getPixel(24, 44)) > 200 && Color.red(original.getPixel(24, 44)) < 60);
    }

    @Test
    public void aLiveCaptureCarriesTheClipAroundItAfterThePicture() throws Exception {
        show();
        call("setLive", "on", true);
        LiveRecorder live = view.liveRecorder;
        // A frame reached the recorder: its clock started.
        waitFor(() -> live.startTimeNanos != 0);
        File photo = new File(activity.getCacheDir(), "live.jpg");
        List<Object> replies = new ArrayList<>();
        messenger.invokeMethod("dranolix/control", "capture", Map.of("path", photo.getPath()), into(replies));
        // The clip runs from the capture to 0.5 s after it; the picture alone does not reply.
        waitFor(() -> live.pendingClip != null);
        assertEquals(500000L, live.pendingClip.endUs - live.pendingClip.captureUs);
        waitFor(() -> photo.length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replies.isEmpty());
        // Once the encoded video passes the clip's end, the clip is written and joins the photo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> !replies.isEmpty());
        assertNull(live.pendingClip);
        Map<?, ?> reply = (Map<?, ?>) replies.get(0);
        assertEquals(Boolean.TRUE, reply.get("live"));
        assertEquals(photo.getPath(), reply.get("path"));
        byte[] written = Files.readAllBytes(photo.toPath());
        Matcher offset = Pattern.compile("GCamera:MicroVideoOffset=\"(\\d+)\"").matcher(new String(written, StandardCharsets.ISO_8859_1));
        assertTrue(offset.find());
        // The picture ends (EOI) where the clip, the encoder's key frames, begins.
        int clip = written.length - Integer.parseInt(offset.group(1));
        assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xd9, 0, 0, 0, 1, 0x65}, Arrays.copyOfRange(written, clip - 2, clip + 5));
    }

    @Test
    public void cropKeepsTheMiddleAtTheRatio() {
        assertEquals(new Rect(555, 0, 1365, 1080), DranoLixPlatformView.computeCropRect(0.75f, 1920, 1080));
        assertEquals(new Rect(0, 333, 1000, 1666), DranoLixPlatformView.computeCropRect(0.75f, 1000, 2000));
        assertEquals(new Rect(0, 0, 900, 1200), DranoLixPlatformView.computeCropRect(0.75f, 900, 1200));
        // No ratio, or nothing to cut: the picture itself.
        Bitmap picture = Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888);
        assertTrue(picture == DranoLixPlatformView.cropBitmap(null, picture, 0f));
        assertTrue(picture == DranoLixPlatformView.cropBitmap(null, picture, 0.75f));
    }

    @Test
    public void theLongSideIsCappedAt3000() throws Exception {
        System.setProperty("camera.rotation", "0");
        useInput(1800, 3200);
        show();
        call("setRatio", "ratio", "r9x16");
        Bitmap photo = decode(((Map<?, ?>) call("capture")).get("path"));
        assertEquals(1687, photo.getWidth());
        assertEquals(3000, photo.getHeight());
    }

    @Test
    public void theWatermarkFrameHoldsThePictureInItsContentRectangle() {
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        byte[] rgba = new byte[16 * 8 * 4];
        // The square picture's middle band fills the 16x6 rectangle one row down.
        Bitmap out = DranoLixPlatformView.composeFrame(null, picture, rgba, 16, 8, new float[] {0f, 0.125f, 1f, 0.75f});
        assertEquals(16, out.getWidth());
        assertEquals(8, out.getHeight());
        assertTrue(shadowOf(out).getDescription(),
                shadowOf(out).getDescription().contains("at (0.0,1.0) with height=6.0 and width=16.0 taken from Rect(0, 12 - 40, 27)"));
        // Without a content rectangle the picture fills the frame.
        out = DranoLixPlatformView.composeFrame(null, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), rgba, 16, 8, null);
        assertTrue(shadowOf(out).getDescription(),
                shadowOf(out).getDescription().contains("at (0.0,0.0) with height=8.0 and width=16.0 taken from Rect(0, 10 - 40, 30)"));
    }

    @Test
    public void aLivePhotoCarriesItsClipAfterTheJpegAndSaysWhereInXmp() throws Exception {
        show();
        File photo = new File(activity.getCacheDir(), "motion.jpg");
        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Files.write(photo.toPath(), jpeg);
        File clip = new File(activity.getCacheDir(), "clip.mp4");
        byte[] video = "0123456789".getBytes(StandardCharsets.US_ASCII);
        Files.write(clip.toPath(), video);
        // As a live capture joins them: the picture's part, then the clip's (1.5 s into it).
        Map<?, ?> reply = join(photo, clip, 1500000L);
        assertEquals(Boolean.TRUE, reply.get("live"));
        assertEquals(photo.getPath(), reply.get("path"));
        assertFalse(clip.exists());
        byte[] written = Files.readAllBytes(photo.toPath());
        // SOI, then an APP1 segment whose length counts itself, the namespace and the XMP.
        assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe1}, Arrays.copyOf(written, 4));
        int app1 = ((written[4] & 0xff) << 8) | (written[5] & 0xff);
        String segment = new String(written, 6, app1 - 2, StandardCharsets.UTF_8);
        assertTrue(segment.startsWith("http://ns.adobe.com/xap/1.0/\u0000<x:xmpmeta"));
        assertTrue(segment.contains("GCamera:MicroVideoOffset=\"10\""));
        assertTrue(segment.contains("GCamera:MotionPhotoPresentationTimestampUs=\"1500000\""));
        assertTrue(segment.contains("Item:Semantic=\"MotionPhoto\" Item:Length=\"10\""));
        // The rest of the JPEG follows, and the clip ends the file.
        int rest = 4 + app1;
        assertArrayEquals(Arrays.copyOfRange(jpeg, 2, 7), Arrays.copyOfRange(written, rest, rest + 5));
        assertArrayEquals(video, Arrays.copyOfRange(written, rest + 5, written.length));
        // A photo that is not a JPEG stays as it is, without "live".
        Files.write(photo.toPath(), video);
        Files.write(clip.toPath(), video);
        assertFalse(join(photo, clip, 0L).containsKey("live"));
        assertArrayEquals(video, Files.readAllBytes(photo.toPath()));
    }

    private Map<?, ?> join(File photo, File clip, long clipUs) {
        List<Object> replies = new ArrayList<>();
        AtomicReference<Object> photoResult = new AtomicReference<>();
        AtomicReference<Object> clipResult = new AtomicReference<>();
        MotionPhotoWriter joiner = new MotionPhotoWriter(new AtomicInteger(2), photoResult, clipResult, view, new MapCallback(into(replies), 0));
        Map<String, Object> photoPart = new LinkedHashMap<>();
        photoPart.put("path", photo.getPath());
        photoPart.put("originalPath", null);
        photoResult.set(photoPart);
        joiner.invoke();
        new ResultCallback(clipResult, joiner, 1).invoke(clip, clipUs);
        waitFor(() -> !replies.isEmpty());
        return (Map<?, ?>) replies.get(0);
    }

    @Test
    public void aFailedCaptureRepliesNull() {
        // No camera: the capture fails before a picture (DispatchRunnable 7).
        System.clearProperty("camera.input");
        show();
        waitFor(() -> view.cameraProvider != null);
        assertNull(call("capture"));
        // A picture that cannot be written (DispatchRunnable 6).
        view.dispose();
        System.setProperty("camera.input", new File(activity.getCacheDir(), "input.jpg").getPath());
        show();
        waitFor(() -> view.camera != null);
        assertNull(call("capture", "path", new File(activity.getCacheDir(), "no/such/dir/photo.jpg").getPath()));
    }
}
