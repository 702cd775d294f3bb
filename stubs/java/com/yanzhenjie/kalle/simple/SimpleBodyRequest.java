// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.RequestMethod;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request that sends a body.
 */
public class SimpleBodyRequest {

    public static class Api {

        private final String url;
        private final RequestMethod method;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private RequestBody body;
        private Object tag;

        public Api(String url, RequestMethod method) {
            this.url = url;
            this.method = method;
        }

        public Api addHeader(String key, String value) {
            headers.put(key, value);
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

        /**
         * Runs the request off the main thread; the callback is called on the main thread.
         */
        public <S, F> Canceller perform(Callback<S, F> callback) {
            return new SimpleTask<>(new Request(url, method, headers, body, tag, null), callback).start();
        }
    }
}
