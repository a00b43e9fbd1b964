// Stand-in for Play Services' listener registration: only the members this project's code uses.
package listeners;

import com.google.android.gms.common.api.internal.ListenerHolder;

public class ListenerRegistration {
    public ListenerHolder holder;

    public ListenerRegistration(ListenerHolder holder) {
        this.holder = holder;
    }

    public synchronized ListenerHolder getHolder() {
        return holder;
    }
}
