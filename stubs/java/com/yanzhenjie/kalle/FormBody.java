// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * application/x-www-form-urlencoded body; toString() returns the encoded form.
 */
public class FormBody implements RequestBody {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final String form;
    private final byte[] bytes;

    private FormBody(Params params) {
        this.form = params.toQuery();
        this.bytes = form.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded";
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
        return form;
    }

    public static class Builder {

        private final Params.Builder params = Params.newBuilder();

        public Builder param(String key, String value) {
            params.add(key, value);
            return this;
        }

        public FormBody build() {
            return new FormBody(params.build());
        }
    }
}
