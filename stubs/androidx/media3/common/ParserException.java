// Stand-in for Media3's ParserException: only the type this project's code tests for.
package androidx.media3.common;

import java.io.IOException;

public class ParserException extends IOException {
}
