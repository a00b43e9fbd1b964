/*
 * Turns one value into an event map and hands it to dispatchEvent. Kind 0 reads the value as a
 * Long and sends type "recording"; any other kind reads it as a String and sends type "error".
 */
package app.recorder;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class RecordingEventSender implements Function1 {
    public final int kind;
    public final DranoLixPlatformView owner;

    public RecordingEventSender(DranoLixPlatformView platformView, int kind) {
        this.kind = kind;
        this.owner = platformView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Long elapsedMs = (Long) value;
                // getClass() throws NullPointerException on a null value, so no event goes out.
                // For example, 1500L sends {type=recording, elapsedMs=1500}.
                elapsedMs.getClass();
                Map recordingEvent = MapsKt.mapOf(
                    new Pair("type", "recording"),
                    new Pair("elapsedMs", elapsedMs));
                this.owner.dispatchEvent(recordingEvent);
                break;
            default:
                String message = (String) value;
                // A null message throws here as well. "disk full" would send {type=error,
                // message=disk full}.
                message.getClass();
                Map errorEvent = MapsKt.mapOf(
                    new Pair("type", "error"),
                    new Pair("message", message));
                this.owner.dispatchEvent(errorEvent);
                break;
        }
        return Unit.INSTANCE;
    }
}
