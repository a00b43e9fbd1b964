// Stand-in for Media3's HttpDataSource.HttpDataSourceException (binary name): only the members this project's code reads.
package androidx.media3.datasource;

import java.io.IOException;

public class HttpDataSource$HttpDataSourceException extends IOException {
    /** 1 for open, 2 for read, 3 for close. */
    public int type;
}
