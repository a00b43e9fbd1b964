// Stand-in for Media3's HttpDataSource.InvalidContentTypeException (binary name): only the type this project's code tests for.
package androidx.media3.datasource;

public class HttpDataSource$InvalidContentTypeException extends HttpDataSource$HttpDataSourceException {
}
