// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import java.nio.charset.StandardCharsets;

/**
 * An HTTP response whose body is held in memory, so it can be read more than once.
 */
public class Response {

    private final int code;
    private final byte[] body;

    public Response(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public Body body() {
        return new Body();
    }

    public class Body {
        public String string() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }
}
