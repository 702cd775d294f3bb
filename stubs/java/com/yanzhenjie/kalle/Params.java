// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Ordered key/value pairs.
 */
public class Params {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final List<String[]> entries;

    private Params(List<String[]> entries) {
        this.entries = entries;
    }

    /**
     * name=value pairs joined by '&', names and values URL-encoded as UTF-8.
     */
    public String toQuery() {
        StringBuilder query = new StringBuilder();
        try {
            for (String[] entry : entries) {
                if (query.length() > 0) query.append('&');
                query.append(URLEncoder.encode(entry[0], "UTF-8")).append('=').append(URLEncoder.encode(entry[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return query.toString();
    }

    public static class Builder {

        private final List<String[]> entries = new ArrayList<>();

        public Builder add(String key, String value) {
            entries.add(new String[]{key, value});
            return this;
        }

        public Params build() {
            return new Params(new ArrayList<>(entries));
        }
    }
}
