package app.recorder;

import java.util.Map;

import app.channel.ResultListener;
import app.function.UnaryFunction;
import app.lang.UnitValue;

/**
 * Both modes pass the map to sink the same way, and the result is always UnitValue.INSTANCE.
 */
public final class MapCallback implements UnaryFunction {
    public final int mode;
    public final ResultListener sink;

    public MapCallback(ResultListener sink, int mode) {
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
        return UnitValue.INSTANCE;
    }
}
