// Stand-in for a library lifecycle/event listener interface (R8-merged): only the members this project's code implements.
package events;

public interface EventSink {
    void onStart();

    void onStop();

    void onResume();

    void onProgress(int value);

    void onEvent(int code, Object payload);
}
