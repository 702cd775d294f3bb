// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * An HTTP request as seen by interceptors.
 */
public class Request {

    private final String url;
    private final RequestMethod method;
    private final Map<String, List<String>> headers;
    private final RequestBody body;
    private final Object tag;
    private final SSLSocketFactory sslSocketFactory;

    /**
     * @param body             null for GET
     * @param sslSocketFactory null for the default one
     */
    public Request(String url, RequestMethod method, Map<String, List<String>> headers, RequestBody body,
                   Object tag, SSLSocketFactory sslSocketFactory) {
        this.url = url;
        this.method = method;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.body = body;
        this.tag = tag;
        this.sslSocketFactory = sslSocketFactory;
    }

    public String url() {
        return url;
    }

    public RequestMethod method() {
        return method;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public RequestBody body() {
        return body;
    }

    public Object tag() {
        return tag;
    }

    public SSLSocketFactory sslSocketFactory() {
        return sslSocketFactory;
    }
}
