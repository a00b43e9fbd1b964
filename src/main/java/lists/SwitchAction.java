package lists;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.function.Function;

/**
 * A job run on an opened video source. Kind 3 (firstFrame): writes the frame at time 0 to out as a
 * JPEG at quality 90 and returns out; null when the source gives no frame.
 */
public final class SwitchAction implements Function<MediaMetadataRetriever, Object> {
    public final int kind;
    public final String out;

    public SwitchAction(int kind, String out) {
        this.kind = kind;
        this.out = out;
    }

    @Override
    public Object apply(MediaMetadataRetriever retriever) {
        Bitmap frame = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame == null) {
            return null;
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                throw new IOException("编码首帧失败：" + out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            frame.recycle();
        }
        return out;
    }
}
