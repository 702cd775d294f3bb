// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A URL plus query parameters; toString() is the full URL.
 */
public class Url {

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private final String url;

    private Url(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

    public static class Builder {

        private final String base;
        private final Params.Builder query = Params.newBuilder();

        private Builder(String base) {
            this.base = base;
        }

        public Builder addQuery(Params params) {
            for (java.util.Map.Entry<String, String> e : params) {
                query.add(e.getKey(), e.getValue());
            }
            return this;
        }

        public Url build() {
            String q = query.build().toQuery();
            if (q.isEmpty()) return new Url(base);
            return new Url(base + (base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&")) + q);
        }
    }
}
