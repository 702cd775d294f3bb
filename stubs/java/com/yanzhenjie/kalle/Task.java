// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.connect.Chain;
import com.yanzhenjie.kalle.exception.ConnectException;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.WriteException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * A request or download run on a background thread. On the main thread: onStart, then the result
 * of work() or onException or onCancel, then onEnd.
 */
public abstract class Task implements Canceller, Runnable {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Set<Task> RUNNING = ConcurrentHashMap.newKeySet();

    private final Object tag;
    private volatile boolean cancelled;
    private volatile boolean connected;
    private volatile Call call;

    protected Task(Request request) {
        tag = request.tag;
    }

    static void cancel(Object tag) {
        for (Task task : RUNNING) {
            if (tag != null && tag.equals(task.tag)) {
                task.cancel();
            }
        }
    }

    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected abstract void onStart();

    /**
     * Runs on the background thread; returns what to run on the main thread on success.
     */
    protected abstract Runnable work() throws Exception;

    protected abstract void onException(Exception e);

    protected abstract void onCancel();

    protected abstract void onEnd();

    /**
     * Drops what a cancelled work() left behind.
     */
    protected void discard() {
    }

    public Canceller start() {
        RUNNING.add(this);
        post(this::onStart);
        EXECUTOR.execute(this);
        return this;
    }

    @Override
    public final void run() {
        Runnable result;
        try {
            result = work();
        } catch (Exception e) {
            result = () -> onException(e);
        }
        RUNNING.remove(this);
        if (cancelled) {
            discard();
            result = this::onCancel;
        }
        Runnable end = result;
        post(() -> {
            end.run();
            onEnd();
        });
    }

    @Override
    public void cancel() {
        cancelled = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Checks the network and sends the request; the body of the answer is still to be read.
     */
    protected okhttp3.Response open(Request request) throws IOException {
        KalleConfig config = Kalle.getConfig();
        if (config.network != null && !config.network.isAvailable()) {
            throw new NetworkError("The network is not available.", null);
        }
        call = config.connectFactory.newCall(config, request, new EventListener() {
            @Override
            public void connectionAcquired(Call call, okhttp3.Connection connection) {
                connected = true;
            }
        });
        if (cancelled) {
            call.cancel();
        }
        try {
            return call.execute();
        } catch (IOException e) {
            throw map(e);
        }
    }

    /**
     * Kalle's exception for an OkHttp or socket failure.
     */
    protected IOException map(IOException e) {
        if (e instanceof ConnectException || e instanceof ReadException || e instanceof WriteException) {
            return e;
        } else if (e instanceof UnknownHostException) {
            return new HostError(e.getMessage(), e);
        } else if (e instanceof SocketTimeoutException) {
            return connected ? new ReadTimeoutError(e.getMessage(), e) : new ConnectTimeoutError(e.getMessage(), e);
        }
        return connected ? new ReadException(e.getMessage(), e) : new ConnectException(e.getMessage(), e);
    }

    /**
     * Runs the configured interceptors; the last proceed sends the request and reads the whole body.
     */
    protected Response execute(Request request) throws IOException {
        return chain(0, request).proceed(request);
    }

    private Chain chain(final int index, final Request request) {
        return new Chain() {
            @Override
            public Request request() {
                return request;
            }

            @Override
            public Response proceed(Request request) throws IOException {
                if (index < Kalle.getConfig().interceptors.size()) {
                    return Kalle.getConfig().interceptors.get(index).intercept(chain(index + 1, request));
                }
                try (okhttp3.Response response = open(request)) {
                    return new Response(response.code(), response.body().bytes());
                } catch (IOException e) {
                    throw map(e);
                }
            }
        };
    }
}
