// Stand-in for Guava's Preconditions (scrambled name): only the members this project's code calls.
package com.google.common.util.concurrent;

public final class r_2 {
    private r_2() {
    }

    /** checkElementIndex: index must be in [0, size). */
    public static int q(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
