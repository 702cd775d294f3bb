// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import java.util.Map;

/**
 * An HTTP request as interceptors see it.
 */
public class Request {

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers;
    private final RequestBody body;
    final Object tag;

    public Request(String url, RequestMethod method, Map<String, String> headers, RequestBody body, Object tag) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tag = tag;
    }

    public String url() {
        return url;
    }

    public RequestMethod method() {
        return method;
    }

    public Map<String, String> headers() {
        return headers;
    }

    /**
     * Null for GET.
     */
    public RequestBody body() {
        return body;
    }
}
