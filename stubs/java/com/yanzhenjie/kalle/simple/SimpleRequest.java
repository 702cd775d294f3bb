// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
import com.yanzhenjie.kalle.RequestMethod;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What both kinds of request are built with; each setter returns the request's own type.
 */
public abstract class SimpleRequest<A extends SimpleRequest<A>> {

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    RequestBody body;
    private Object tag;

    SimpleRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public A addHeader(String key, String value) {
        headers.put(key, value);
        return (A) this;
    }

    @SuppressWarnings("unchecked")
    public A tag(Object tag) {
        this.tag = tag;
        return (A) this;
    }

    /**
     * Runs the request off the main thread; the callback is called on the main thread.
     */
    public <S, F> Canceller perform(Callback<S, F> callback) {
        return new SimpleTask<>(new Request(url, method, headers, body, tag), callback).start();
    }
}
