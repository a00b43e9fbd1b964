// Stand-in for Kotlin's Unit under the name the app's code uses.
package app.lang;

/** The "no value" result of the app's callbacks (Kotlin's Unit). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
