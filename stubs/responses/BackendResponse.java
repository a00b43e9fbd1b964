// Stand-in for Firebase transport's CctTransportBackend.HttpResponse.
package responses;

import java.net.URL;

public class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
