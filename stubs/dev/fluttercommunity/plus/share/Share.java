// Stand-in for share_plus's Share (the sharer): opens the system share sheet for the given text; the
// sheet's result comes back to ShareSuccessManager through the activity.
package dev.fluttercommunity.plus.share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import java.util.Map;

public final class Share {
    public final Activity activity;

    public Share(Activity activity) {
        this.activity = activity;
    }

    public void share(Map arguments) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, (String) arguments.get("text"));
        Object subject = arguments.get("subject");
        if (subject != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, (String) subject);
        }
        Intent picked = new Intent(activity, SharePlusPendingIntent.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, picked,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        Intent chooser = Intent.createChooser(send, null, pendingIntent.getIntentSender());
        activity.startActivityForResult(chooser, ShareSuccessManager.ACTIVITY_CODE);
    }
}
