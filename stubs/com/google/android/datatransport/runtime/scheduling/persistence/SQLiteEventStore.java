// Stand-in for Firebase transport's SQLiteEventStore, with its Function and Metadata: the stand-in keeps no events and holds no database.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.Iterator;

public class SQLiteEventStore {
    /** The wall clock. */
    public Clock wallClock;
    public EventStoreConfig config = new EventStoreConfig();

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
    public SQLiteDatabase getDb() {
        return null;
    }

    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource) {
    }

    /** Work done on the store's database. */
    public interface Function {
        Object applyToDatabase(Object database);
    }

    /** A metadata pair of one event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
