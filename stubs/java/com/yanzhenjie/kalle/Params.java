// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Ordered key/value pairs (duplicates allowed).
 */
public class Params implements Iterable<Map.Entry<String, String>> {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final List<Map.Entry<String, String>> entries;

    private Params(List<Map.Entry<String, String>> entries) {
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }

    @Override
    public Iterator<Map.Entry<String, String>> iterator() {
        return entries.iterator();
    }

    /** name=value pairs joined by '&', names and values URL-encoded (UTF-8). */
    public String toQuery() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : entries) {
            if (sb.length() > 0) sb.append('&');
            sb.append(Url.encode(e.getKey())).append('=').append(Url.encode(e.getValue()));
        }
        return sb.toString();
    }

    public static class Builder {

        private final List<Map.Entry<String, String>> entries = new ArrayList<>();

        public Builder add(String key, String value) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(key, value == null ? "" : value));
            return this;
        }

        public Params build() {
            return new Params(entries);
        }
    }
}
