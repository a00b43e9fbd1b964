// Stand-in for a library engine listener interface (R8-merged): only the members this project's code uses.
package media;

public interface EngineListener {
}
