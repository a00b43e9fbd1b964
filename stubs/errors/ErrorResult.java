// Stand-in for Kotlin's Result failure (Result.Failure): the exception a runCatching block threw.
package errors;

public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
