// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: attaches a completer, returns a debug tag.
package concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
