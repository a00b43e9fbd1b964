/*
 * Drives the app's activity under Robolectric as the Flutter host would: it registers a camera
 * feature, builds MainActivity, subscribes to the events channel, then acts on each line of the
 * calls file named by the example.calls property, in order. Method lines go through call, which
 * invokes the method on the engine's messenger and idles the main looper until a Result callback
 * fills in a reply or 30 seconds pass. The last reply string is kept in a field so that a later
 * line's "$last" argument can quote it. toJava turns parsed JSON into maps, lists and file bytes,
 * and show renders replies and events for printing.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.FeatureInfo;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.flutter.plugin.common.MethodChannel;
import com.udreamtech.jiongtu.watermarkcamera.MainActivity;
import messaging.Messenger;

/**
 * The Flutter host's part: starts MainActivity, listens to dranolix/events, then makes each call of
 * the calls file (one a line: channel, method, JSON arguments, where the string "$last" stands for
 * the previous reply; "view TYPE ID JSON" shows a platform view, "wait MS" lets time pass) and prints every reply and event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SurfaceEncoder.Codec.class, SurfaceEncoder.Egl.class, SurfaceEncoder.EglExt.class})
public class HostRun {
    // Set once in run before any line is read; call later reads it to find activities started for
    // a result.
    private MainActivity activity;
    // Updated only by method-call lines, not by wait or view lines, so "$last" always quotes the
    // most recent method reply.
    private String last = "";

    @Test
    public void run() throws Exception {
        // The device's features, as a phone with a camera reports them.
        FeatureInfo camera = new FeatureInfo();
        camera.name = "android.hardware.camera";
        // Registered before the activity is built, so the feature is present from the activity's
        // creation on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(camera);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Messenger messenger = activity.flutterEngine.messenger;
        messenger.listen("dranolix/events", null, event -> System.out.println("event " + show(event)));
        // Lines run strictly in file order, and each call line blocks until its reply or timeout
        // before the next line is read.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("example.calls")))) {
            line = line.trim();
            // Lines are trimmed first, so indented comment lines and lines of only spaces are
            // skipped too.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // At most three fields, so the JSON in the third keeps its own spaces; e.g. "cam take
            // {\"a\": 1}" gives cam, take and {"a": 1}.
            String[] parts = line.split("\\s+", 3);
            // The placeholder is matched together with its quotes and replaced by the quoted last
            // reply, so the result is still a JSON string.
            Object args = parts.length > 2 ? toJava(new JSONTokener(parts[2].replace("\"$last\"", JSONObject.quote(last))).nextValue()) : null;
            if (parts[0].equals("wait")) {
                // E.g. "wait 500" idles the main looper for about 500 ms of both real and device
                // time.
                idle(Long.parseLong(parts[1]));
                continue;
            }
            if (parts[0].equals("view")) {
                // The third field is split again: its first word is the view ID, parsed as an int,
                // and any rest is the JSON creation argument.
                activity.showPlatformView(parts[1], Integer.parseInt(parts[2].split("\\s+", 2)[0]),
                        parts[2].contains(" ") ? toJava(new JSONTokener(parts[2].split("\\s+", 2)[1]).nextValue()) : null);
                System.out.println("view " + parts[1] + " shown");
                idle(200);
                continue;
            }
            // Any other first word is the channel name and the second is the method.
            last = call(messenger, parts[0], parts[1], args);
            System.out.println("reply " + parts[0] + " " + parts[1] + " -> " + last);
        }
        // A final idle lets events posted after the last reply still be printed before the test
        // ends.
        idle(200);
    }

    private String call(Messenger messenger, String channel, String method, Object args) {
        // A one-element array, so the anonymous Result can store the reply that the loop below
        // polls for.
        String[] reply = new String[1];
        // Each of the three outcomes becomes a string, so the loop only has to test for null.
        messenger.invokeMethod(channel, method, args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = show(result);
            }

            @Override
            public void error(String code, String message, Object details) {
                reply[0] = "error " + code + ": " + message;
            }

            @Override
            public void notImplemented() {
                reply[0] = "not implemented";
            }
        });
        // Waits at most 30 seconds; on timeout the method returns "no reply" and the run goes on
        // with the next line.
        long deadline = System.currentTimeMillis() + 30000;
        while (reply[0] == null && System.currentTimeMillis() < deadline) {
            // Idling between checks lets work posted to the main looper run, so a reply delivered
            // through it can arrive.
            idle(5);
            // An activity started for a result (the share sheet) is closed as a user would.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                System.out.println("activity " + started.intent + " shown, then closed");
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            }
        }
        return reply[0] == null ? "no reply" : reply[0];
    }

    /**
     * Runs the main looper for about ms milliseconds, so background work can post back. The
     * device clock moves on as it waits, so delayed tasks (the live photo's clip timeout) come due.
     */
    private static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            // Each pass advances the device clock by 5 ms and sleeps 5 ms of real time, so
            // background threads get time to post; a 200 ms idle makes about 40 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops idling early.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    // Works recursively: objects become insertion-ordered maps, arrays become lists, a "file:PATH"
    // string becomes that file's bytes, JSONObject.NULL becomes null, and other values pass
    // through unchanged.
    private static Object toJava(Object json) throws IOException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.opt(i)));
            }
            return list;
        }
        if (json instanceof String && ((String) json).startsWith("file:")) {
            // E.g. "file:/tmp/a.jpg" has its five-character prefix stripped and reads /tmp/a.jpg;
            // a missing file throws IOException and fails the run.
            return Files.readAllBytes(Paths.get(((String) json).substring(5)));
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static String show(Object value) {
        if (value instanceof byte[]) {
            // Byte arrays are shown only by their length, so file data is not dumped into the
            // output.
            return "<" + ((byte[]) value).length + " bytes>";
        }
        return String.valueOf(value);
    }
}
