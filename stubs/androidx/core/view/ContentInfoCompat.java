// Stand-in for androidx.core's ContentInfoCompat: only its Compat interface, with the members this project's code implements.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    private ContentInfoCompat() {
    }

    public interface Compat {
        int getSource();

        ClipData getClip();

        int getFlags();

        ContentInfo getWrapped();
    }
}
