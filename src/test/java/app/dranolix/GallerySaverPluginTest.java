/*
 * Robolectric tests that send gallery channel calls through the messenger of a fully set up
 * MainActivity. MediaProvider is registered under the media authority, so the plugin's MediaStore
 * inserts, file opens and updates reach it and are recorded. The tests cover save (row values,
 * file copy, renaming on refused inserts), setTakenAt (row updates), stampVideoTakenAt (rewriting
 * MP4 header times in place) and parseBoxes (box size forms). The provider's state is static and
 * is reset before each test.
 */
package app.dranolix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.udreamtech.jiongtu.watermarkcamera.MainActivity;
import host.Calls;
import messaging.Messenger;

@RunWith(RobolectricTestRunner.class)
public class GallerySaverPluginTest {
    /** MediaStore as this test's provider: records rows, refuses the first names it is told to. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Each row is copied when it is recorded, so later changes to the caller's object do not
         * alter what the tests check.
         */
        static final List<ContentValues> inserted = new ArrayList<>();
        static final List<ContentValues> updated = new ArrayList<>();
        /**
         * How many inserts are still refused with null. Each refusal counts down, so 2 makes the
         * first two attempts fail and the third succeed.
         */
        static int refusals;
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (refusals > 0) {
                refusals--;
                return null;
            }
            inserted.add(new ContentValues(values));
            // The Uri ends in the row count, so the first insert gets id 1, and openFile then
            // backs it with a file named 1 in dir.
            return Uri.withAppendedPath(uri, String.valueOf(inserted.size()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Creating the file lets the plugin write a new row's bytes into it.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            updated.add(new ContentValues(values));
            // Id 404 reports zero rows changed, which the tests use to reach the false answer.
            return uri.getLastPathSegment().equals("404") ? 0 : 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private Messenger messenger;
    private File cache;

    @Before
    public void attach() {
        // The lists and counter are static and outlive each test, so they are cleared here.
        MediaProvider.inserted.clear();
        MediaProvider.updated.clear();
        MediaProvider.refusals = 0;
        cache = RuntimeEnvironment.getApplication().getCacheDir();
        MediaProvider.dir = cache;
        // Registered for the media authority, the one MediaStore Uris use.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // setup() runs the activity's lifecycle, so configureFlutterEngine has added the gallery
        // plugin before any call is sent.
        messenger = Robolectric.buildActivity(MainActivity.class).setup().get().flutterEngine.messenger;
    }

    private File file(String name, byte[] bytes) throws IOException {
        File f = new File(cache, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private Object save(File source, boolean isVideo) {
        Map<String, Object> args = new HashMap<>();
        args.put("path", source.getPath());
        args.put("album", "Dranolix");
        args.put("isVideo", isVideo);
        // 1700000000123 ms is used throughout; the seconds fields expect it truncated to
        // 1700000000.
        args.put("takenAtMs", 1700000000123L);
        return Calls.call(messenger, "dranolix/gallery", "save", args);
    }

    @Test
    public void saveCopiesAnImageIntoTheAlbum() throws IOException {
        File source = file("shot.PNG", new byte[] {1, 2, 3});
        assertEquals(Boolean.TRUE, save(source, false));
        ContentValues row = MediaProvider.inserted.get(0);
        // The mime type comes from the extension regardless of case: .PNG gives image/png.
        assertEquals("image/png", row.getAsString("mime_type"));
        assertEquals("Pictures/Dranolix", row.getAsString("relative_path"));
        assertEquals(1700000000123L, (long) row.getAsLong("datetaken"));
        // date_added is in seconds: 1700000000123 / 1000 = 1700000000, and the 123 ms are dropped.
        assertEquals(1700000000L, (long) row.getAsLong("date_added"));
        // The display name keeps the source's extension as written, upper case included.
        assertTrue(row.getAsString("_display_name").startsWith("IMG_") && row.getAsString("_display_name").endsWith(".PNG"));
        // The source bytes landed in file 1, the file behind the first accepted row.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(cache, "1").toPath()));
    }

    @Test
    public void saveOfAVideoRetriesWithAnIndexedName() throws IOException {
        // The first two inserts are refused, and the accepted third one carries index 2 in its
        // name.
        MediaProvider.refusals = 2;
        File source = file("clip.bin", new byte[] {9});
        assertEquals(Boolean.TRUE, save(source, true));
        ContentValues row = MediaProvider.inserted.get(0);
        // isVideo alone decides video/mp4, even though the extension is .bin.
        assertEquals("video/mp4", row.getAsString("mime_type"));
        String name = row.getAsString("_display_name");
        assertTrue(name, name.startsWith("VID_") && name.endsWith("_2.bin"));
        // The index goes before the last extension, or at the end when there is none.
        assertEquals("photo_2.jpg", GallerySaverPlugin.indexedName(2, "photo.jpg"));
        assertEquals("photo_2", GallerySaverPlugin.indexedName(2, "photo"));
    }

    @Test
    public void badSaveAndSetTakenAtAnswerFalse() {
        // A missing source file is answered with false rather than a channel error.
        assertEquals(Boolean.FALSE, save(new File(cache, "missing.jpg"), false));
        Map<String, Object> args = new HashMap<>();
        // A non-numeric id, with no isVideo given, is answered with false.
        args.put("id", "abc");
        args.put("takenAtMs", 1700000000123L);
        assertEquals(Boolean.FALSE, Calls.call(messenger, "dranolix/gallery", "setTakenAt", args));
    }

    @Test
    public void setTakenAtUpdatesTheRow() {
        Map<String, Object> args = new HashMap<>();
        args.put("id", "17");
        args.put("isVideo", true);
        args.put("takenAtMs", 1700000000123L);
        assertEquals(Boolean.TRUE, Calls.call(messenger, "dranolix/gallery", "setTakenAt", args));
        // takenAtMs is written to date_modified in seconds, 1700000000.
        assertEquals(1700000000L, (long) MediaProvider.updated.get(0).getAsLong("date_modified"));
        args.put("id", "404");
        // The provider reports zero rows for 404, and the plugin answers false.
        assertEquals(Boolean.FALSE, Calls.call(messenger, "dranolix/gallery", "setTakenAt", args));
    }

    /** ftyp, then moov holding mvhd (version 0) and trak/mdia/mdhd (version 1). */
    private static byte[] smallMp4(boolean withMoov) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        // ftyp box of 16 bytes: size, type, brand and a zero minor version.
        data.writeInt(16);
        data.writeBytes("ftypisom");
        data.writeInt(0);
        if (withMoov) {
            // moov = 8 header + mvhd 20 + trak header 8 + mdia header 8 + mdhd 28 = 72 bytes.
            data.writeInt(8 + 20 + 8 + 8 + 28);
            data.writeBytes("moov");
            data.writeInt(20);
            data.writeBytes("mvhd");
            // mvhd at version 0: 4 bytes of version and flags, then 32-bit creation and
            // modification times, 12 zero bytes in all.
            data.write(new byte[12]);
            data.writeInt(8 + 8 + 28);
            data.writeBytes("trak");
            data.writeInt(8 + 28);
            data.writeBytes("mdia");
            data.writeInt(28);
            data.writeBytes("mdhd");
            // Version 1 with no flags, so the 16 zero bytes after it are 64-bit creation and
            // modification times.
            data.writeInt(0x01000000);
            data.write(new byte[16]);
        }
        return out.toByteArray();
    }

    @Test
    public void stampVideoTakenAtRewritesMovieTimes() throws IOException {
        File video = file("clip.mp4", smallMp4(true));
        Map<String, Object> args = new HashMap<>();
        args.put("path", video.getPath());
        args.put("epochMs", 1700000000123L);
        assertEquals(Boolean.TRUE, Calls.call(messenger, "dranolix/gallery", "stampVideoTakenAt", args));
        // MP4 times count seconds from an earlier epoch than Unix time; 2082844800 is the offset
        // between the two.
        long mp4Seconds = 1700000000L + 2082844800L;
        try (RandomAccessFile f = new RandomAccessFile(video, "r")) {
            // 16 ftyp + 8 moov header + 8 mvhd header + 4 version and flags = 36, where mvhd's
            // creation time starts; its modification time follows.
            f.seek(16 + 8 + 8 + 4);
            // 3782844800 does not fit a signed int, so both sides are compared as the same 32
            // bits.
            assertEquals((int) mp4Seconds, f.readInt());
            assertEquals((int) mp4Seconds, f.readInt());
            // 72 skips ftyp, the moov header, mvhd, the trak, mdia and mdhd headers and mdhd's
            // version and flags, landing on its 64-bit times.
            f.seek(16 + 8 + 20 + 8 + 8 + 8 + 4);
            assertEquals(mp4Seconds, f.readLong());
            assertEquals(mp4Seconds, f.readLong());
        }
        // The file's own last-modified time is set to epochMs as well.
        assertEquals(1700000000123L, video.lastModified());

        File noMoov = file("nomoov.mp4", smallMp4(false));
        args.put("path", noMoov.getPath());
        // A file with no moov box is answered with false.
        assertEquals(Boolean.FALSE, Calls.call(messenger, "dranolix/gallery", "stampVideoTakenAt", args));
        args.remove("epochMs");
        // A call with no epochMs is also answered with false.
        assertEquals(Boolean.FALSE, Calls.call(messenger, "dranolix/gallery", "stampVideoTakenAt", args));
    }

    @Test
    public void parseBoxesReadsLargesizeAndSizeZero() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(out);
        // Size 1 means a 64-bit largesize follows the type: free is 4 + 4 + 8 header bytes plus a
        // 4-byte body, 20 in all.
        data.writeInt(1);
        data.writeBytes("free");
        data.writeLong(20);
        data.writeInt(0);
        // Size 0 means the box runs to the end of the range: mdat starts at 20 and, with its
        // 8-byte header and 6 body bytes, ends at 34.
        data.writeInt(0);
        data.writeBytes("mdat");
        data.write(new byte[6]);
        File f = file("boxes.bin", out.toByteArray());
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            List boxes = GallerySaverPlugin.parseBoxes(raf, 0, raf.length());
            assertEquals(2, boxes.size());
            // The numbers are where the box's body starts after its 16-byte header and where the
            // box ends.
            assertEquals(new Mp4Box(16, 20, "free"), boxes.get(0));
            assertEquals(new Mp4Box(28, 34, "mdat"), boxes.get(1));
        }
    }
}
