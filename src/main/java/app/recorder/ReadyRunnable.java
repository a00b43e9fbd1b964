/*
 * Runs one of two jobs chosen by kind, casting owner to match, so kind and owner type must agree.
 * Kind 0 binds the camera, then sends a "ready" event; any other kind starts a DeferredTask only
 * when it is pending and not already running.
 */
package app.recorder;

import app.scheduling.DeferredTask;

import java.util.Collections;
import java.util.Map;

public final class ReadyRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public ReadyRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DranoLixPlatformView view = (DranoLixPlatformView) this.owner;
                // The camera is bound before the event is sent, so listeners hear "ready" only
                // after bindCamera has returned.
                view.bindCamera();
                Map readyEvent = Collections.singletonMap("type", "ready");
                view.dispatchEvent(readyEvent);
                break;
            default:
                DeferredTask task = (DeferredTask) this.owner;
                // Running is set before start(), so a repeated run does nothing while that flag
                // stays true.
                if (!task.running && task.pending) {
                    task.pending = false;
                    task.running = true;
                    task.start();
                    break;
                }
                break;
        }
    }
}
