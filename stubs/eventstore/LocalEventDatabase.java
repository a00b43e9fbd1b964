// Stand-in for Firebase transport's SQLiteEventStore: the stand-in keeps no events.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import reasons.DropCause;
import com.google.android.datatransport.runtime.TransportContext;

public class LocalEventDatabase {
    public StoreConfig config = new StoreConfig();

    /** Up to limit events for the context; the stand-in has none. */
    public ArrayList loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        return new ArrayList();
    }

    /** "(1,2,3)" for the ids 1, 2 and 3. */
    public static String toIdList(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    /** The open database; the stand-in has none. */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDropped(long count, DropCause cause, String key) {
    }
}
