// Stand-in for share_plus's result callback: the pending share call, answered when the share sheet
// closes (with the picked component, "" when none was picked).
package share;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import app.channel.ResultListener;
import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

public final class ShareState implements results.ResultListener {
    public static final int REQUEST_CODE = 0x5873;

    public final AtomicBoolean ready = new AtomicBoolean(true);
    public ResultListener result;

    @Override
    public boolean onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        ResultListener pending = result;
        result = null;
        ready.set(true);
        if (pending != null) {
            pending.success(SharePlusPendingIntent.a);
        }
        return true;
    }
}
