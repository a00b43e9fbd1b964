// Stand-in for a library camera plugin merged into MetadataStampTask's camera branch: only the
// context that branch reads. Not this app's camera plugin (app.recorder.CameraPlugin).
package camera;

import android.content.Context;

public class CameraPlugin {
    public Context context;
}
