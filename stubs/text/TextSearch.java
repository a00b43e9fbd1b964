// Stand-in for Kotlin's StringsKt.contains(CharSequence, CharSequence): real.
package text;

public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }
}
