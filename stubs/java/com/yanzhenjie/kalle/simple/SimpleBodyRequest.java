// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.RequestMethod;

/**
 * A request that sends a body.
 */
public class SimpleBodyRequest {

    public static class Api extends SimpleRequest<Api> {

        public Api(String url, RequestMethod method) {
            super(url, method);
        }

        public Api body(RequestBody body) {
            this.body = body;
            return this;
        }
    }
}
