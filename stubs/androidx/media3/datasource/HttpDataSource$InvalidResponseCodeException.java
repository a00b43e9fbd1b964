// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException (binary name): only the members this project's code reads.
package androidx.media3.datasource;

public class HttpDataSource$InvalidResponseCodeException extends HttpDataSource$HttpDataSourceException {
    public int responseCode;
}
