// Stand-in for a Kotlin function type used as a webview_flutter callback (scrambled name): the one call this project's code makes.
package cd;

public interface f_2 {

    /** Completes the callback with a result (a results.KotlinResult). */
    void b(Object result);
}
