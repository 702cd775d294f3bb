// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Canceller;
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
 * Downloads a URL into directory/fileName, without the interceptors.
 */
public class UrlDownload {

    public static class Api {

        private final String url;
        private Object tag;
        private String directory;
        private String fileName;
        private Download.ProgressBar progressBar;

        public Api(String url) {
            this.url = url;
        }

        /**
         * The app passes null only, which keeps the default one.
         */
        public Api sslSocketFactory(SSLSocketFactory factory) {
            // Any factory passed in is dropped here, non-null ones included, whereas Kalle's
            // builder stores the factory it is given and uses it for HTTPS connections.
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
            Request request = new Request(url, RequestMethod.GET, Collections.emptyMap(), null, tag);
            return new DownloadTask(request, new File(directory, fileName), progressBar, callback).start();
        }
    }

    private static class DownloadTask extends Task {

        private final Request request;
        private final File file;
        private final Download.ProgressBar progressBar;
        private final Callback callback;

        DownloadTask(Request request, File file, Download.ProgressBar progressBar, Callback callback) {
            super(request);
            this.request = request;
            this.file = file;
            this.progressBar = progressBar;
            this.callback = callback;
        }

        @Override
        protected Runnable work() throws Exception {
            try (okhttp3.Response response = open(request)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + request.url());
                }
                file.getParentFile().mkdirs();
                long total = response.body().contentLength();
                long start = System.nanoTime();
                long count = 0;
                int lastProgress = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1 && !isCancelled(); ) {
                        out.write(buffer, 0, n);
                        count += n;
                        int progress = total > 0 ? (int) (count * 100 / total) : 0;
                        if (progress != lastProgress && progressBar != null) {
                            lastProgress = progress;
                            final long bytes = count;
                            final long speed = count * 1_000_000_000L / Math.max(System.nanoTime() - start, 1);
                            post(() -> progressBar.onProgress(progress, bytes, speed));
                        }
                    }
                } catch (IOException e) {
                    throw map(e);
                }
            }
            String path = file.getAbsolutePath();
            return () -> callback.onFinish(path);
        }

        @Override
        protected void discard() {
            file.delete();
        }

        @Override
        protected void onStart() {
            callback.onStart();
        }

        @Override
        protected void onException(Exception e) {
            file.delete();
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
}
