// Stand-in for androidx.core's ContentInfoCompat.Compat: only the members this project's code implements.
package contentcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentCompat {
    int i();

    ClipData o();

    int H();

    ContentInfo I();
}
