package app.recorder;

import gd.u_2;

import java.util.Map;

/**
 * Turns a callback value into an event map for the owner view. Kind 0 reports recording progress
 * and any other kind reports an error.
 */
public final class RecordingEventSender implements rd.l_2 {
    public final int kind;
    public final DranoLixPlatformView owner;

    public RecordingEventSender(DranoLixPlatformView platformView, int kind) {
        this.kind = kind;
        this.owner = platformView;
    }

    @Override // rd.l_2
    public final Object b(Object value) {
        switch (this.kind) {
            case 0:
                Long elapsedMs = (Long) value;
                // Throws NullPointerException on a null value, so no event is dispatched.
                elapsedMs.getClass();
                Map recordingEvent = u_2.p(
                    new fd.b_2("type", "recording"),
                    new fd.b_2("elapsedMs", elapsedMs));
                this.owner.dispatchEvent(recordingEvent);
                break;
            default:
                String message = (String) value;
                message.getClass();
                Map errorEvent = u_2.p(
                    new fd.b_2("type", "error"),
                    new fd.b_2("message", message));
                this.owner.dispatchEvent(errorEvent);
                break;
        }
        return fd.h_2.a;
    }
}
