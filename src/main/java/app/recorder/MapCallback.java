package app.recorder;

import java.util.Map;

import io.flutter.plugin.common.MethodChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both modes pass the map to sink the same way, and the result is always Unit.INSTANCE.
 */
public final class MapCallback implements Function1 {
    public final int mode;
    public final MethodChannel.Result sink;

    public MapCallback(MethodChannel.Result sink, int mode) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                this.sink.success((Map) value);
                break;
            default:
                this.sink.success((Map) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
