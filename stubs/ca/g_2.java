// Stand-in for Firebase transport's SQLiteEventStore (scrambled name): only the members this project's code calls; it holds no database here.
package ca;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.Clock;

public class g_2 {

    /** The wall clock. */
    public Clock b;

    /** Returns the store's database; there is none here. */
    public SQLiteDatabase a() {
        return null;
    }
}
