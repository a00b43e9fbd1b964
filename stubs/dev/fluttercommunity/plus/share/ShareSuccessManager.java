// Stand-in for share_plus's ShareSuccessManager (the result callback): the pending share call,
// answered when the share sheet closes (with the picked component, "" when none was picked).
package dev.fluttercommunity.plus.share;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public final class ShareSuccessManager implements PluginRegistry.ActivityResultListener {
    public static final int ACTIVITY_CODE = 0x5873;

    public final AtomicBoolean isCalledBack = new AtomicBoolean(true);
    public MethodChannel.Result callback;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != ACTIVITY_CODE) {
            return false;
        }
        MethodChannel.Result pending = callback;
        callback = null;
        isCalledBack.set(true);
        if (pending != null) {
            pending.success(SharePlusPendingIntent.result);
        }
        return true;
    }
}
