// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.Type;

/**
 * Callback of a simple request; every method runs on the main thread:
 * onStart, then one of onResponse / onException / onCancel, then onEnd.
 *
 * @param <S> type parsed from a successful response
 * @param <F> type parsed from a failed response
 */
public abstract class Callback<S, F> {

    public abstract Type getSucceed();

    public abstract Type getFailed();

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();
}
