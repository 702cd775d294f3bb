// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Connection;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import javax.net.ssl.SSLSocketFactory;

/**
 * GET download of a URL into directory/fileName (no interceptors involved).
 */
public final class UrlDownload {

    private UrlDownload() {
    }

    public static class Api {

        private final String url;
        private SSLSocketFactory sslSocketFactory;
        private Object tag;
        private String directory;
        private String fileName;
        private Download.ProgressBar progressBar;

        public Api(String url) {
            this.url = url;
        }

        /** null means the default one. */
        public Api sslSocketFactory(SSLSocketFactory factory) {
            this.sslSocketFactory = factory;
            return this;
        }

        public Api tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Api directory(String directory) {
            this.directory = directory;
            return this;
        }

        public Api fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Api onProgress(Download.ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public Canceller perform(Callback callback) {
            Request request = new Request(url, RequestMethod.GET, Collections.emptyMap(), null, tag, sslSocketFactory);
            return new DownloadTask(request, new File(directory, fileName), progressBar, callback).start();
        }
    }

    private static final class DownloadTask extends Task {

        private static final long PROGRESS_INTERVAL_NS = 100_000_000L;

        private final Request request;
        private final File file;
        private final Download.ProgressBar progressBar;
        private final Callback callback;

        DownloadTask(Request request, File file, Download.ProgressBar progressBar, Callback callback) {
            super(request.tag());
            this.request = request;
            this.file = file;
            this.progressBar = progressBar;
            this.callback = callback;
        }

        @Override
        protected Runnable work() throws Exception {
            try (Connection c = open(request)) {
                if (c.code() < 200 || c.code() >= 300) {
                    throw new IOException("Download failed with HTTP " + c.code() + ": " + request.url());
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create directory " + dir);
                }
                long total = c.contentLength();
                long start = System.nanoTime();
                long lastReport = 0;
                int lastProgress = -1;
                long count = 0;
                try (InputStream in = c.stream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        count += n;
                        int progress = total > 0 ? (int) (count * 100 / total) : 0;
                        long now = System.nanoTime();
                        if (progress != lastProgress || now - lastReport >= PROGRESS_INTERVAL_NS) {
                            report(progress, count, start, now);
                            lastProgress = progress;
                            lastReport = now;
                        }
                    }
                }
                if (lastProgress != 100) report(100, count, start, System.nanoTime());
            } catch (Exception e) {
                file.delete();
                throw e;
            }
            String path = file.getAbsolutePath();
            return () -> callback.onFinish(path);
        }

        private void report(int progress, long count, long start, long now) {
            if (progressBar == null || isCancelled()) return;
            long elapsed = Math.max(now - start, 1);
            long speed = count * 1_000_000_000L / elapsed;
            post(() -> progressBar.onProgress(progress, count, speed));
        }

        @Override
        protected void discard() {
            file.delete();
        }

        @Override
        protected void onStarted() {
            callback.onStart();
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
}
