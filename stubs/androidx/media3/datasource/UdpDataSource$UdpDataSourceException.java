// Stand-in for Media3's UdpDataSource.UdpDataSourceException (binary name): only the type this project's code tests for.
package androidx.media3.datasource;

import java.io.IOException;

public class UdpDataSource$UdpDataSourceException extends IOException {
}
