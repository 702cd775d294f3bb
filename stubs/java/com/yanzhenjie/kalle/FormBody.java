// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

/**
 * application/x-www-form-urlencoded body.
 */
public class FormBody extends RequestBody {

    public static Builder newBuilder() {
        return new Builder();
    }

    private FormBody(Params params) {
        super("application/x-www-form-urlencoded", params.toQuery());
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
