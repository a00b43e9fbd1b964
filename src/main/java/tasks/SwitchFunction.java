package tasks;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import video.VideoProcessorPlugin;

/**
 * A job run on an opened video source. Kind 15 (probe): the video's facts as a map — width and height
 * (as stored), rotation (degrees), durationMs, bitrate (bits per second, or null) and hasAudio — or
 * null when the source has no video size.
 */
public final class SwitchFunction implements Function<MediaMetadataRetriever, Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(MediaMetadataRetriever retriever) {
        Integer width = VideoProcessorPlugin.intValue(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        Integer height = VideoProcessorPlugin.intValue(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        if (width == null || height == null) {
            return null;
        }
        Integer rotation = VideoProcessorPlugin.intValue(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        Long durationMs = null;
        if (duration != null) {
            try {
                durationMs = Long.valueOf(duration.trim());
            } catch (NumberFormatException ignored) {
                durationMs = null;
            }
        }
        Map<String, Object> facts = new HashMap<>();
        facts.put("width", width);
        facts.put("height", height);
        facts.put("rotation", rotation == null ? 0 : rotation);
        facts.put("durationMs", durationMs);
        facts.put("bitrate", VideoProcessorPlugin.intValue(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)));
        facts.put("hasAudio", "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)));
        return facts;
    }
}
