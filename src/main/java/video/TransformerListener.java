package video;

import java.util.List;

import io.flutter.plugin.common.MethodChannel;

import dispatch.MainDispatcher;

/**
 * The reexport call's Transformer listener. Its two callbacks were inlined by R8 into
 * androidx.media3.transformer.SwitchCallback.invoke(listener) (kind 1 failure, kind 2 completion), which read
 * these fields: on completion the output path is sent, on failure the exception, both through
 * dispatcher so that the call is answered once.
 */
public final class TransformerListener {
    public final List effects;
    public final VideoProcessorPlugin plugin;
    public final MainDispatcher dispatcher;
    public final MethodChannel.Result result;
    public final String outputPath;

    public TransformerListener(List effects, VideoProcessorPlugin plugin, MainDispatcher dispatcher, MethodChannel.Result result,
            String outputPath) {
        this.effects = effects;
        this.plugin = plugin;
        this.dispatcher = dispatcher;
        this.result = result;
        this.outputPath = outputPath;
    }
}
