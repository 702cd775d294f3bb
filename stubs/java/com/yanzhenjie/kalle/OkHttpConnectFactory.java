// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.exception.ConnectException;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okio.BufferedSink;

/**
 * {@link ConnectFactory} doing the HTTP through OkHttp, with the config's timeouts and the
 * request's optional SSLSocketFactory. OkHttp/JDK exceptions are mapped to kalle's exceptions.
 */
public class OkHttpConnectFactory implements ConnectFactory {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final OkHttpClient client = new OkHttpClient();

    private OkHttpConnectFactory() {
    }

    @Override
    public Connection newConnection(KalleConfig config, Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        try {
            builder.url(request.url());
        } catch (IllegalArgumentException e) {
            throw new URLError("Bad URL: " + request.url(), e);
        }
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            for (String value : header.getValue()) builder.addHeader(header.getKey(), value);
        }
        RequestBody body = request.body();
        okhttp3.RequestBody okBody = null;
        if (body != null) {
            okBody = new BodyAdapter(body);
        } else if (request.method() == RequestMethod.POST) {
            okBody = okhttp3.RequestBody.create(new byte[0], null);
        }
        builder.method(request.method().name(), okBody);

        Phase phase = new Phase();
        OkHttpClient.Builder clientBuilder = client.newBuilder()
                .connectTimeout(config.connectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.readTimeout(), TimeUnit.MILLISECONDS)
                .eventListener(phase);
        SSLSocketFactory ssl = request.sslSocketFactory();
        if (ssl != null) clientBuilder.sslSocketFactory(ssl, defaultTrustManager());
        return new OkHttpConnection(clientBuilder.build().newCall(builder.build()), phase);
    }

    private static X509TrustManager defaultTrustManager() throws IOException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public static class Builder {

        private Builder() {
        }

        public OkHttpConnectFactory build() {
            return new OkHttpConnectFactory();
        }
    }

    /** Remembers whether a connection was obtained, to tell connect from read failures. */
    private static final class Phase extends EventListener {

        volatile boolean connected;

        @Override
        public void connectionAcquired(Call call, okhttp3.Connection connection) {
            connected = true;
        }

        IOException map(IOException e) {
            if (e instanceof WriteException) return e;
            String msg = e.getMessage();
            if (e instanceof UnknownHostException) return new HostError(msg, e);
            if (e instanceof SocketTimeoutException) {
                return connected ? new ReadTimeoutError(msg, e) : new ConnectTimeoutError(msg, e);
            }
            return connected ? new ReadException(msg, e) : new ConnectException(msg, e);
        }
    }

    private static final class BodyAdapter extends okhttp3.RequestBody {

        private final RequestBody body;

        BodyAdapter(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(body.contentType());
        }

        @Override
        public long contentLength() {
            return body.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            try {
                body.writeTo(sink.outputStream());
                sink.flush();
            } catch (IOException e) {
                throw new WriteException(e.getMessage(), e);
            }
        }
    }

    private static final class OkHttpConnection implements Connection {

        private final Call call;
        private final Phase phase;
        private okhttp3.Response response;

        OkHttpConnection(Call call, Phase phase) {
            this.call = call;
            this.phase = phase;
        }

        @Override
        public void connect() throws IOException {
            try {
                response = call.execute();
            } catch (IOException e) {
                throw phase.map(e);
            }
        }

        @Override
        public int code() {
            return response.code();
        }

        @Override
        public Map<String, List<String>> headers() {
            return response.headers().toMultimap();
        }

        @Override
        public String contentType() {
            return response.header("Content-Type");
        }

        @Override
        public long contentLength() {
            return response.body().contentLength();
        }

        @Override
        public InputStream stream() {
            return new FilterInputStream(response.body().byteStream()) {
                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    try {
                        return super.read(b, off, len);
                    } catch (IOException e) {
                        throw phase.map(e);
                    }
                }
            };
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public void close() {
            if (response != null) response.close();
        }
    }
}
