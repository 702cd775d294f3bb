// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.simple.Converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KalleConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final ConnectFactory connectFactory;
    private final int connectTimeout;
    private final int readTimeout;
    private final Network network;
    private final List<Interceptor> interceptors;
    private final Converter converter;

    private KalleConfig(Builder b) {
        this.connectFactory = b.connectFactory != null ? b.connectFactory : OkHttpConnectFactory.newBuilder().build();
        this.connectTimeout = b.connectTimeout;
        this.readTimeout = b.readTimeout;
        this.network = b.network;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(b.interceptors));
        this.converter = b.converter;
    }

    public ConnectFactory connectFactory() {
        return connectFactory;
    }

    /** Milliseconds. */
    public int connectTimeout() {
        return connectTimeout;
    }

    /** Milliseconds. */
    public int readTimeout() {
        return readTimeout;
    }

    /** May be null (always available). */
    public Network network() {
        return network;
    }

    public List<Interceptor> interceptors() {
        return interceptors;
    }

    /** May be null. */
    public Converter converter() {
        return converter;
    }

    public static class Builder {

        private ConnectFactory connectFactory;
        private int connectTimeout = 10_000;
        private int readTimeout = 10_000;
        private Network network;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private Converter converter;

        private Builder() {
        }

        public Builder connectFactory(ConnectFactory factory) {
            this.connectFactory = factory;
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            this.connectTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            this.readTimeout = (int) unit.toMillis(timeout);
            return this;
        }

        public Builder network(Network network) {
            this.network = network;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
