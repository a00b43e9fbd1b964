// Stand-in for androidx.preference.Preference and its SummaryProvider: only the members this project's code calls.
package androidx.preference;

import android.content.Context;

public class Preference {
    /** The preference's context. */
    public Context mContext;

    public interface SummaryProvider {
        CharSequence provideSummary(Preference preference);
    }
}
