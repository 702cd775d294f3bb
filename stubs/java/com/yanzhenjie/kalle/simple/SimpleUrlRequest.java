// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.RequestMethod;

/**
 * A request whose parameters are in its URL.
 */
public class SimpleUrlRequest {

    public static class Api extends SimpleRequest<Api> {

        public Api(String url, RequestMethod method) {
            super(url, method);
        }
    }
}
