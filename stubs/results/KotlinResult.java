// Stand-in for Kotlin's Result in its boxed form (Java cannot call kotlin.Result's constructor): boxes a value, or a kotlin.Result.Failure for a failure.
package results;

import kotlin.Result;

public final class KotlinResult {

    public final Object value;

    public KotlinResult(Object value) {
        this.value = value;
    }

    /** Whether this result holds a failure. */
    public boolean isFailure() {
        return value instanceof Result.Failure;
    }
}
