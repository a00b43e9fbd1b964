// Stand-in for the Flutter engine's method call handler (MethodChannel.MethodCallHandler).
package messaging;

import app.channel.ResultListener;
import io.flutter.plugin.common.MethodCall;

public interface CallHandler {
    void onMethodCall(MethodCall call, ResultListener result);
}
