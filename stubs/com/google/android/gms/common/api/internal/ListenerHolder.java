// Stand-in for Play Services' ListenerHolder, its ListenerKey and Notifier: only the members this project's code uses.
package com.google.android.gms.common.api.internal;

public class ListenerHolder {
    public volatile Object listener;
    public volatile ListenerKey key;

    public static class ListenerKey {
        public final Object listener;
        public final String listenerType;

        public ListenerKey(Object listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }
    }

    public interface Notifier {
        void notifyListener(Object listener);
    }
}
