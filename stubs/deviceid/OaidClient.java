// Stand-in for the vendor OAID SDK's entry point: asks the vendor identifier services off the main
// thread and hands the first id on, "" when none answers.
package deviceid;

import android.content.Context;

import java.util.function.Consumer;

import app.media.PlatformAdapter;
import identity.IdSource;

public final class OaidClient {
    /** The vendor services asked in turn: variant 15 and the default one of PlatformAdapter. */
    public static final IdSource[] SOURCES = {new PlatformAdapter(15), new PlatformAdapter(0)};

    public static void request(Context context, Consumer<String> callback) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            String id = "";
            for (IdSource source : SOURCES) {
                String found = null;
                try {
                    found = source.getDeviceIdentifier(appContext);
                } catch (RuntimeException ignored) {
                }
                if (found != null && !found.isEmpty()) {
                    id = found;
                    break;
                }
            }
            callback.accept(id);
        }, "oaid").start();
    }
}
