// Stand-in for Kotlin's FloatArray.getOrNull.
package util;

public final class FloatArrays {
    private FloatArrays() {
    }

    public static Float getOrNull(float[] array, int index) {
        return index >= 0 && index < array.length ? Float.valueOf(array[index]) : null;
    }
}
