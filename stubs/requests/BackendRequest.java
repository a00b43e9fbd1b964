// Stand-in for Firebase transport's CctTransportBackend.HttpRequest: only the members this project's code reads.
package requests;

import java.net.URL;

public class BackendRequest {
    public final URL url;
    /** The log batch to send. */
    public final Object payload;
    public final String apiKey;

    public BackendRequest(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
