/*
 * Shared setup for the camera tests. Before each test it sets up MainActivity, adds every event
 * from "dranolix/events" to events, and writes an input JPEG whose path goes into the
 * "camera.input" property. After each test it disposes any view and clears the properties.
 * Subclasses set view when they show the preview, and they use call, waitFor and into to reach
 * "dranolix/control" and to wait on work done off the test thread.
 */
package app.recorder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;
import com.udreamtech.jiongtu.watermarkcamera.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import example.SurfaceEncoder;
import host.Calls;
import messaging.Messenger;

/**
 * The program started as MainActivity, listened to on dranolix/events, with a camera input and the
 * device's video encoder.
 */
@Config(shadows = {SurfaceEncoder.Codec.class, SurfaceEncoder.Egl.class, SurfaceEncoder.EglExt.class})
public abstract class CameraTestBase {
    protected MainActivity activity;
    protected Messenger messenger;
    // Wrapped as a synchronized list so that additions from the listener and reads in waitFor
    // conditions do not race.
    protected final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    // Subclasses set this when they show the preview, and stop disposes it only if it was set.
    protected DranoLixPlatformView view;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.flutterEngine.messenger;
        messenger.listen("dranolix/events", null, events::add);
        // An upright 48x64 picture; at rotation 90 the tests expect it back as 64x48 frames.
        useInput(48, 64);
    }

    @After
    public void stop() {
        if (view != null) {
            view.dispose();
        }
        // System properties are shared by the whole JVM, so clearing them keeps one test's input
        // or rotation from reaching the next.
        System.clearProperty("camera.input");
        System.clearProperty("camera.rotation");
    }

    /** The camera's input: an upright w x h picture, red on top and blue below. */
    protected void useInput(int w, int h) throws Exception {
        Bitmap input = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        input.eraseColor(Color.BLUE);
        // Fills the top h/2 rows: with 48x64 that is 1536 red pixels over rows 0 to 31.
        int[] red = new int[w * h / 2];
        Arrays.fill(red, Color.RED);
        input.setPixels(red, 0, w, 0, 0, w, h / 2);
        File file = new File(activity.getCacheDir(), "input.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            input.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        System.setProperty("camera.input", file.getPath());
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Allows the condition up to 10 seconds before the test fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Tasks posted to the main looper run only when the test idles it, so replies and
            // events posted there need this on every pass.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** A result that adds each success value to replies. */
    protected static MethodChannel.Result into(List<Object> replies) {
        // error and notImplemented add nothing, so a failed call leaves replies empty and a
        // waitFor on it times out.
        return new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
            }

            @Override
            public void notImplemented() {
            }
        };
    }

    // keyValues alternate keys and values, so it needs an even count; the map is sent even when
    // empty.
    protected Object call(String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((String) keyValues[i], keyValues[i + 1]);
        }
        return Calls.call(messenger, "dranolix/control", method, args);
    }
}
