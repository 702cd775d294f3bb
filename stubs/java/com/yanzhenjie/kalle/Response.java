// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.util.List;
import java.util.Map;

/**
 * An HTTP response whose body is buffered in memory.
 */
public class Response {

    private final int code;
    private final Map<String, List<String>> headers;
    private final ResponseBody body;

    public Response(int code, Map<String, List<String>> headers, ResponseBody body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public Map<String, List<String>> headers() {
        return headers;
    }

    public ResponseBody body() {
        return body;
    }
}
