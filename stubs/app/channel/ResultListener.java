// Stand-in for the Flutter engine's method call result (MethodChannel.Result): one reply a call.
package app.channel;

public interface ResultListener {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
