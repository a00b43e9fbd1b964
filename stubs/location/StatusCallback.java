// Stand-in for Play Services' status callback binder: only the members this project's code uses.
package location;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class StatusCallback extends Binder {
    public final Object resultHolder;
    public final TaskCompletionSource taskSource;

    public StatusCallback(Object resultHolder, TaskCompletionSource taskSource) {
        this.resultHolder = resultHolder;
        this.taskSource = taskSource;
    }
}
