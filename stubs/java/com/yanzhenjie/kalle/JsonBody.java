// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * application/json body; toString() returns the JSON.
 */
public class JsonBody implements RequestBody {

    private final String json;
    private final byte[] bytes;

    public JsonBody(String json) {
        this.json = json;
        this.bytes = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        os.write(bytes);
    }

    @Override
    public String toString() {
        return json;
    }
}
