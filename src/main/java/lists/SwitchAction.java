package lists;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.function.Function;

/**
 * A job run on an opened video source. Kind 3 (firstFrame): writes the frame at time 0 to out (PNG
 * for a .png name, WebP for .webp, JPEG at quality 90 otherwise) and returns out; null when the
 * source gives no frame.
 */
public final class SwitchAction implements Function<MediaMetadataRetriever, Object> {
    public final int kind;
    public final String out;

    public SwitchAction(int kind, String out) {
        if (kind != 3) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.kind = kind;
        this.out = out;
    }

    @Override
    public Object apply(MediaMetadataRetriever retriever) {
        Bitmap frame = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (frame == null) {
            return null;
        }
        String name = out.toLowerCase(Locale.ROOT);
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.JPEG;
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!frame.compress(format, 90, stream)) {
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
