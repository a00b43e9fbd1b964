// Stand-in for Flutter's MethodChannel: only its Result and MethodCallHandler interfaces, which this project's code implements and calls (the channels are app.messaging.PlatformChannel).
package io.flutter.plugin.common;

public final class MethodChannel {

    /** The method call's result: one reply a call. */
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }

    /** Handles a method call from Dart. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
