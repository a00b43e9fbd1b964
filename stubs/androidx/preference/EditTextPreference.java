// Stand-in for androidx.preference.EditTextPreference: only the members this project's code calls.
package androidx.preference;

public class EditTextPreference extends Preference {
    /** The stored text, or null when none is stored. */
    String text;

    public String getText() {
        return text;
    }
}
