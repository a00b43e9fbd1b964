// Stand-in for Media3's MediaLoadData: only the members this project's code reads.
package loading;

import androidx.media3.common.s_2;

public class LoadData {
    public int trackType;
    public s_2 format;
    public int selectionReason;
}
