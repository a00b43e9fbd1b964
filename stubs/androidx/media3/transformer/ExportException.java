// Stand-in for Media3 Transformer's ExportException: only the type this project's code passes around.
package androidx.media3.transformer;

public class ExportException extends Exception {
    public final int errorCode;

    public ExportException() {
        this.errorCode = 0;
    }

    public ExportException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static ExportException createForAssetLoader(Throwable cause, int errorCode) {
        return new ExportException("Asset loader error", cause, errorCode);
    }
}
