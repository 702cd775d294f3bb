// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.connect.Network;
import com.yanzhenjie.kalle.simple.Converter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class KalleConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    OkHttpConnectFactory connectFactory = OkHttpConnectFactory.newBuilder().build();
    long connectTimeoutMillis = 10_000;
    long readTimeoutMillis = 10_000;
    /**
     * Null: always available.
     */
    Network network;
    final List<Interceptor> interceptors = new ArrayList<>();
    Converter converter;

    public Converter converter() {
        return converter;
    }

    public static class Builder {

        private final KalleConfig config = new KalleConfig();

        public Builder connectFactory(OkHttpConnectFactory factory) {
            config.connectFactory = factory;
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            config.connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            config.readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder network(Network network) {
            config.network = network;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            config.interceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            config.converter = converter;
            return this;
        }

        /**
         * Returns the builder's own instance, so later builder calls still change this config;
         * Kalle's builder instead makes a new config when build is called.
         */
        public KalleConfig build() {
            return config;
        }
    }
}
