// Stand-in for Kotlin's Unit: only the members this project's code reads.
package unit;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }
}
