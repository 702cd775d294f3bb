// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * Entry point: global config, GET/POST requests, downloads and cancel-by-tag.
 */
public final class Kalle {

    private static volatile KalleConfig sConfig;

    private Kalle() {
    }

    public static void setConfig(KalleConfig config) {
        sConfig = config;
    }

    /** The config set by {@link #setConfig}, or a default one. */
    public static KalleConfig getConfig() {
        KalleConfig config = sConfig;
        if (config == null) {
            synchronized (Kalle.class) {
                if (sConfig == null) sConfig = KalleConfig.newBuilder().build();
                config = sConfig;
            }
        }
        return config;
    }

    public static SimpleUrlRequest.Api get(Url url) {
        return new SimpleUrlRequest.Api(url, RequestMethod.GET);
    }

    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url, RequestMethod.POST);
    }

    /** Cancels every running request/download whose tag equals the given one. */
    public static void cancel(Object tag) {
        Task.cancelByTag(tag);
    }

    public static class Download {

        private Download() {
        }

        public static UrlDownload.Api get(String url) {
            return new UrlDownload.Api(url);
        }
    }
}
