// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * Entry point: the global config, GET and POST requests, downloads and cancelling by tag.
 */
public final class Kalle {

    private static volatile KalleConfig sConfig = KalleConfig.newBuilder().build();

    public static void setConfig(KalleConfig config) {
        sConfig = config;
    }

    public static KalleConfig getConfig() {
        return sConfig;
    }

    public static SimpleUrlRequest.Api get(Url url) {
        return new SimpleUrlRequest.Api(url.toString(), RequestMethod.GET);
    }

    public static SimpleBodyRequest.Api post(String url) {
        return new SimpleBodyRequest.Api(url, RequestMethod.POST);
    }

    /**
     * Cancels every running request and download whose tag equals the given one.
     */
    public static void cancel(Object tag) {
        Task.cancel(tag);
    }

    public static class Download {

        public static UrlDownload.Api get(String url) {
            return new UrlDownload.Api(url);
        }
    }
}
