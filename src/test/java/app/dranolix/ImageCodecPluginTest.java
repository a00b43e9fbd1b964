/*
 * Tests the "dranolix/codec" channel through Calls.call on the messenger of a freshly set-up
 * MainActivity. encodeJpeg turns an RGBA buffer with its width, height, quality and prefix into a
 * file and replies with its path, or with null when the buffer is too short. stampTakenAt takes
 * that path and an epochMs instant, writes the EXIF times, and replies true or false. A method the
 * channel does not know is answered with a shared marker object.
 */
package app.dranolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.udreamtech.jiongtu.watermarkcamera.MainActivity;
import host.Calls;
import messaging.Messenger;

@RunWith(RobolectricTestRunner.class)
public class ImageCodecPluginTest {
    private Messenger messenger;

    @Before
    public void attach() {
        // Builds and sets up a new activity before each test, so every call goes through a fresh
        // engine's messenger.
        messenger = Robolectric.buildActivity(MainActivity.class).setup().get().flutterEngine.messenger;
    }

    /**
     * Uses 4 bytes per pixel and sets bytes 0 and 3 of each pixel to 255, which gives opaque red
     * with green and blue left at 0; a 4x3 picture needs a 48-byte buffer.
     */
    private static Map<String, Object> encodeArgs(int width, int height, int quality) {
        byte[] rgba = new byte[width * height * 4];
        for (int i = 0; i < rgba.length; i += 4) {
            rgba[i] = (byte) 255;
            rgba[i + 3] = (byte) 255;
        }
        Map<String, Object> args = new HashMap<>();
        args.put("bytes", rgba);
        args.put("width", width);
        args.put("height", height);
        args.put("quality", quality);
        // The prefix starts the written file's name, so the first test expects the name to begin
        // with "wm_".
        args.put("prefix", "wm");
        return args;
    }

    @Test
    public void encodeJpegWritesTheBufferAsJpeg() {
        Object path = Calls.call(messenger, "dranolix/codec", "encodeJpeg", encodeArgs(4, 3, 90));
        File file = new File((String) path);
        assertTrue(file.getName().startsWith("wm_"));
        // Decoding the file back and checking its size shows that the reply names a real JPEG with
        // the requested dimensions.
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath());
        assertEquals(4, decoded.getWidth());
        assertEquals(3, decoded.getHeight());
    }

    @Test
    public void encodeJpegClampsQualityAndRejectsShortBuffers() {
        // Quality 150 is clamped to 100, which the encoder accepts.
        assertNotNull(Calls.call(messenger, "dranolix/codec", "encodeJpeg", encodeArgs(2, 2, 150)));
        // A 2x2 picture needs 2*2*4 = 16 bytes, so the 15-byte buffer is one byte short.
        Map<String, Object> shortBuffer = encodeArgs(2, 2, 90);
        shortBuffer.put("bytes", new byte[15]);
        assertNull(Calls.call(messenger, "dranolix/codec", "encodeJpeg", shortBuffer));
    }

    @Test
    public void stampTakenAtWritesExifTimes() throws Exception {
        String path = (String) Calls.call(messenger, "dranolix/codec", "encodeJpeg", encodeArgs(4, 4, 90));
        Map<String, Object> args = new HashMap<>();
        args.put("path", path);
        args.put("epochMs", 1700000000000L);
        assertEquals(Boolean.TRUE, Calls.call(messenger, "dranolix/codec", "stampTakenAt", args));
        ExifInterface exif = new ExifInterface(path);
        // The expected text uses the default time zone and the EXIF "yyyy:MM:dd HH:mm:ss" layout,
        // so DateTimeOriginal is expected in local time; OffsetTimeOriginal is checked only for
        // presence.
        String expected = new java.text.SimpleDateFormat("yyyy:MM:dd HH:mm:ss", java.util.Locale.US)
                .format(new java.util.Date(1700000000000L));
        assertEquals(expected, exif.getAttribute("DateTimeOriginal"));
        assertNotNull(exif.getAttribute("OffsetTimeOriginal"));
        // The file's modification time is also expected to equal the same instant, to the
        // millisecond.
        assertEquals(1700000000000L, new File(path).lastModified());

        // A missing epochMs is answered with false, not with an error.
        args.remove("epochMs");
        assertEquals(Boolean.FALSE, Calls.call(messenger, "dranolix/codec", "stampTakenAt", args));
        args.put("epochMs", 1700000000000L);
        // A path in the same directory that was never written must also give false.
        args.put("path", new File(path).getParent() + "/missing.jpg");
        assertEquals(Boolean.FALSE, Calls.call(messenger, "dranolix/codec", "stampTakenAt", args));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // The check uses identity, so the reply must be the shared NOT_IMPLEMENTED object; null
        // arguments are allowed.
        assertSame(Calls.NOT_IMPLEMENTED, Calls.call(messenger, "dranolix/codec", "decode", null));
    }
}
