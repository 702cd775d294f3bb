// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.Type;

/**
 * Called on the main thread: onStart, then onResponse, onException or onCancel, then onEnd.
 *
 * @param <S> what a successful answer is parsed into
 * @param <F> what a failed answer is parsed into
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
