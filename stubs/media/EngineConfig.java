// Stand-in for a library engine configuration (R8-merged): only the members this project's code reads.
package media;

public class EngineConfig {
    public static final EngineConfig defaults = new EngineConfig();
}
