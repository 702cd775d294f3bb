// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.Task;

/**
 * Runs the interceptor chain and the converter off the main thread, then calls back on it.
 */
final class SimpleTask<S, F> extends Task {

    private final Request request;
    private final Callback<S, F> callback;

    SimpleTask(Request request, Callback<S, F> callback) {
        super(request.tag());
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected void onStarted() {
        callback.onStart();
    }

    @Override
    protected Runnable work() throws Exception {
        Response response = execute(request);
        Converter converter = Kalle.getConfig().converter();
        SimpleResponse<S, F> result = converter != null
                ? converter.<S, F>convert(callback.getSucceed(), callback.getFailed(), response)
                : SimpleResponse.<S, F>newBuilder().code(response.code()).build();
        return () -> callback.onResponse(result);
    }

    @Override
    protected void onFailed(Exception e) {
        callback.onException(e);
    }

    @Override
    protected void onCancelled() {
        callback.onCancel();
    }

    @Override
    protected void onEnded() {
        callback.onEnd();
    }
}
