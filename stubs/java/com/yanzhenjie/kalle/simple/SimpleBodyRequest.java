// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.RequestMethod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST-style request with a {@link RequestBody}.
 */
public final class SimpleBodyRequest {

    private SimpleBodyRequest() {
    }

    public static class Api {

        private final String url;
        private final RequestMethod method;
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private RequestBody body;
        private Object tag;

        public Api(String url, RequestMethod method) {
            this.url = url;
            this.method = method;
        }

        public Api addHeader(String key, String value) {
            headers.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            return this;
        }

        public Api tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Api body(RequestBody body) {
            this.body = body;
            return this;
        }

        /** Runs the request off the main thread; callbacks arrive on the main thread. */
        public <S, F> Canceller perform(Callback<S, F> callback) {
            Request request = new Request(url, method, headers, body, tag, null);
            return new SimpleTask<>(request, callback).start();
        }
    }
}
