// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.connect.Chain;
import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.exception.NetworkError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request/download run on a background thread, with callbacks posted to the main looper:
 * onStarted, then exactly one of (work result | onFailed | onCancelled), then onEnded.
 */
public abstract class Task implements Canceller, Runnable {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "kalle-worker");
        t.setDaemon(true);
        return t;
    });
    private static final Set<Task> RUNNING_TASKS = ConcurrentHashMap.newKeySet();

    private static final int RUNNING = 0;
    private static final int DONE = 1;
    private static final int CANCELLED = 2;

    static void cancelByTag(Object tag) {
        if (tag == null) return;
        for (Task task : RUNNING_TASKS) {
            if (tag.equals(task.tag)) task.cancel();
        }
    }

    /** Runs the runnable on the main thread (always posted). */
    protected static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private final Object tag;
    private final AtomicInteger state = new AtomicInteger(RUNNING);
    private volatile Connection connection;

    protected Task(Object tag) {
        this.tag = tag;
    }

    /** Main thread. */
    protected abstract void onStarted();

    /** Worker thread: does the work, returns what to run on the main thread on success. */
    protected abstract Runnable work() throws Exception;

    /** Main thread. */
    protected abstract void onFailed(Exception e);

    /** Main thread. */
    protected abstract void onCancelled();

    /** Main thread. */
    protected abstract void onEnded();

    /** Worker thread: called when the task was cancelled after work() returned. */
    protected void discard() {
    }

    /** Posts onStarted, then runs on the executor. */
    public Canceller start() {
        RUNNING_TASKS.add(this);
        post(this::onStarted);
        EXECUTOR.execute(this);
        return this;
    }

    @Override
    public final void run() {
        Runnable result;
        try {
            if (isCancelled()) throw new IOException("Canceled");
            result = work();
        } catch (Exception e) {
            result = () -> onFailed(e);
        }
        if (!state.compareAndSet(RUNNING, DONE)) {
            discard();
            result = this::onCancelled;
        }
        RUNNING_TASKS.remove(this);
        Runnable terminal = result;
        post(() -> {
            try {
                terminal.run();
            } finally {
                onEnded();
            }
        });
    }

    @Override
    public void cancel() {
        if (state.compareAndSet(RUNNING, CANCELLED)) {
            Connection c = connection;
            if (c != null) c.cancel();
        }
    }

    @Override
    public boolean isCancelled() {
        return state.get() == CANCELLED;
    }

    /** Checks the network, then connects (request sent, response head read). */
    protected final Connection open(Request request) throws IOException {
        KalleConfig config = Kalle.getConfig();
        Network network = config.network();
        if (network != null && !network.isAvailable()) {
            throw new NetworkError("The network is not available: " + request.url());
        }
        Connection c = config.connectFactory().newConnection(config, request);
        connection = c;
        if (isCancelled()) {
            c.close();
            throw new IOException("Canceled");
        }
        try {
            c.connect();
        } catch (IOException e) {
            c.close();
            throw e;
        }
        return c;
    }

    /** Runs the configured interceptors; the last step connects and buffers the body. */
    protected final Response execute(Request request) throws IOException {
        return new RealChain(Kalle.getConfig().interceptors(), 0, request).proceed(request);
    }

    private final class RealChain implements Chain {

        private final List<Interceptor> interceptors;
        private final int index;
        private final Request request;

        RealChain(List<Interceptor> interceptors, int index, Request request) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new RealChain(interceptors, index + 1, request));
            }
            try (Connection c = open(request)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = c.stream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
                return new Response(c.code(), c.headers(), new ResponseBody(c.contentType(), out.toByteArray()));
            }
        }
    }
}
