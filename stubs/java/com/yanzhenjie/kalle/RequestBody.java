// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import java.nio.charset.StandardCharsets;

/**
 * Body of a POST request: its content type and UTF-8 content; toString() is the content.
 */
public class RequestBody {

    final String contentType;
    final String content;

    RequestBody(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public byte[] bytes() {
        return content.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return content;
    }
}
