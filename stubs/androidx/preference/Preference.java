// Stand-in for androidx.preference.Preference: only the members this project's code calls.
package androidx.preference;

import android.content.Context;

public class Preference {
    /** The preference's context. */
    public Context a;
}
