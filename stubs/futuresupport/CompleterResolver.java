// Stand-in for AndroidX CallbackToFutureAdapter.Resolver.
package futuresupport;

public interface CompleterResolver {
    /** Attaches the completer; returns a label for the future. */
    Object onCameraEvent(FutureCompleter completer);
}
