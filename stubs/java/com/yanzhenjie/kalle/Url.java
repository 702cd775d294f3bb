// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

/**
 * A URL with its query; toString() is the full URL.
 */
public class Url {

    public static Builder newBuilder(String url) {
        return new Builder(url);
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
        private String query = "";

        private Builder(String base) {
            this.base = base;
        }

        public Builder addQuery(Params params) {
            String added = params.toQuery();
            query = query.isEmpty() ? added : added.isEmpty() ? query : query + "&" + added;
            return this;
        }

        public Url build() {
            return new Url(query.isEmpty() ? base : base + (base.contains("?") ? "&" : "?") + query);
        }
    }
}
