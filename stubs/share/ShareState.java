// Stand-in for share_plus's result callback: the pending share call, answered when the share sheet
// closes (with the picked component, "" when none was picked).
package share;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

public final class ShareState implements PluginRegistry.ActivityResultListener {
    public static final int REQUEST_CODE = 0x5873;

    public final AtomicBoolean ready = new AtomicBoolean(true);
    public MethodChannel.Result result;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        MethodChannel.Result pending = result;
        result = null;
        ready.set(true);
        if (pending != null) {
            pending.success(SharePlusPendingIntent.a);
        }
        return true;
    }
}
