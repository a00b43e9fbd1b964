// Stand-in for androidx.preference's summary provider interface (scrambled name): only the members this project's code implements.
package androidx.preference;

public interface e_2 {
    CharSequence j(Preference preference);
}
