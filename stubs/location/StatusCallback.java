// Stand-in for Play Services' status callback binder: only the members this project's code uses.
package location;

import android.os.Binder;

import tasks.TaskSource;

public class StatusCallback extends Binder {
    public final Object resultHolder;
    public final TaskSource taskSource;

    public StatusCallback(Object resultHolder, TaskSource taskSource) {
        this.resultHolder = resultHolder;
        this.taskSource = taskSource;
    }
}
