// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * An HTTP response whose body is held in memory, so it can be read more than once.
 */
public class Response {

    private final int code;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    public Response(int code, Map<String, List<String>> headers, byte[] body) {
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

    public Body body() {
        return new Body();
    }

    public class Body {
        public byte[] byteArray() {
            return body.clone();
        }

        public String string() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }
}
