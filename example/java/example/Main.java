package example;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The example's start: java example.Main CALLS_FILE [CAMERA_IMAGE]. It runs {@link HostRun} under
 * Robolectric, which plays the Flutter host's part.
 */
public final class Main {
    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: example.Main CALLS_FILE [CAMERA_IMAGE]");
            System.exit(2);
        }
        System.setProperty("example.calls", args[0]);
        if (args.length > 1) {
            System.setProperty("camera.input", args[1]);
        }
        Result result = new JUnitCore().run(HostRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
