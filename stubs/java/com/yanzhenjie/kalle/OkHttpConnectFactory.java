// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okio.BufferedSink;

/**
 * Makes the OkHttp calls, with the config's timeouts.
 */
public class OkHttpConnectFactory {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final OkHttpClient client = new OkHttpClient();

    Call newCall(KalleConfig config, Request request, EventListener listener) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        try {
            builder.url(request.url());
        } catch (IllegalArgumentException e) {
            throw new URLError(e.getMessage(), e);
        }
        for (Map.Entry<String, String> header : request.headers().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        final RequestBody body = request.body();
        builder.method(request.method().name(), body == null ? null : new okhttp3.RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(body.contentType);
            }

            @Override
            public long contentLength() {
                return body.bytes().length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try {
                    sink.write(body.bytes());
                } catch (IOException e) {
                    throw new WriteException(e.getMessage(), e);
                }
            }
        });
        return client.newBuilder()
                .connectTimeout(config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .eventListener(listener)
                .build().newCall(builder.build());
    }

    public static class Builder {

        public OkHttpConnectFactory build() {
            return new OkHttpConnectFactory();
        }
    }
}
