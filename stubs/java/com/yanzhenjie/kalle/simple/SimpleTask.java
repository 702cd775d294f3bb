// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Task;

/**
 * Runs the interceptors and the converter off the main thread, then calls back on it.
 */
class SimpleTask<S, F> extends Task {

    private final Request request;
    private final Callback<S, F> callback;

    SimpleTask(Request request, Callback<S, F> callback) {
        super(request);
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected Runnable work() throws Exception {
        SimpleResponse<S, F> response = Kalle.getConfig().converter()
                .convert(callback.getSucceed(), callback.getFailed(), execute(request));
        return () -> callback.onResponse(response);
    }

    @Override
    protected void onStart() {
        callback.onStart();
    }

    @Override
    protected void onException(Exception e) {
        callback.onException(e);
    }

    @Override
    protected void onCancel() {
        callback.onCancel();
    }

    @Override
    protected void onEnd() {
        callback.onEnd();
    }
}
