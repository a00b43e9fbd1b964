/*
 * Two-argument callback whose kind picks the job. Kind 0 posts a VideoDrainTask carrying both path
 * strings to the view's main handler, so that work runs on the main thread. Other kinds store the
 * (file, elapsed) pair in the AtomicReference owner, then call the MotionPhotoWriter, which merges
 * only when its pending count reaches zero.
 */
package app.recorder;

import app.work.VideoDrainTask;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultCallback implements Function2 {
    public final int kind;
    public final Object owner;
    public final Function target;
    public ResultCallback(Object owner, Function target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                DranoLixPlatformView view = (DranoLixPlatformView) this.owner;
                MapCallback callback = (MapCallback) this.target;
                String path = (String) first;
                String originalPath = (String) second;
                view.mainHandler.post(new VideoDrainTask(callback, path, originalPath, 21));
                break;
            default:
                File file = (File) first;
                Long elapsedMs = (Long) second;
                // A null elapsed value throws here, before anything is stored or the writer is
                // called.
                elapsedMs.getClass();
                // A null file leaves the reference empty, so the writer skips the merge and
                // delivers the plain photo map.
                if (file != null) {
                    ((AtomicReference) this.owner).set(new Pair(file, elapsedMs));
                }
                ((MotionPhotoWriter) this.target).invoke();
                break;
        }

        return Unit.INSTANCE;
    }
}
