// Stand-in for Media3's MediaLoadData: only the members this project's code reads.
package loading;

import androidx.media3.common.Format;

public class LoadData {
    public int trackType;
    public Format format;
    public int selectionReason;
}
