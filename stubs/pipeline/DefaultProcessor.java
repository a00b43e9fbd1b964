// Stand-in for the Media3 Transformer default an EditedMediaItem.Builder starts with (speed provider at normal speed): a singleton.
package pipeline;

public final class DefaultProcessor {
    public static final DefaultProcessor INSTANCE = new DefaultProcessor();

    private DefaultProcessor() {
    }
}
