// Stand-in for Media3's data-source setter interface for MediaMetadataRetriever / MediaExtractor (R8-merged): only the members this project's code implements.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface DataSourceBinder {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
