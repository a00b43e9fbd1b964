// Stand-in for Firebase transport's CctTransportBackend, with its HttpRequest and HttpResponse: only the members this project's code reads.
package com.google.android.datatransport.cct;

import java.net.URL;

import encoders.EncoderHolder;

public class CctTransportBackend {
    public int readTimeout;
    public EncoderHolder dataEncoder;

    public static final class HttpRequest {
        public final URL url;
        /** The log batch to send. */
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
