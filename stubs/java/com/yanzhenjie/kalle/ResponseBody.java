// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * In-memory response body; can be read any number of times.
 */
public class ResponseBody {

    private final String contentType;
    private final byte[] bytes;

    public ResponseBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] byteArray() throws IOException {
        return bytes.clone();
    }

    /** Decoded with the Content-Type charset, UTF-8 by default. */
    public String string() throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    charset = Charset.forName(p.substring(8).replace("\"", "").trim());
                }
            }
        }
        return new String(bytes, charset);
    }
}
