/*
 * Sits in the Kalle interceptor chain. When enabled, it logs each request's method, URL, headers
 * and any body before passing it on. After the rest of the chain returns, it logs the status code
 * and the body, the body indented when it is JSON. It then returns the response it got from the
 * chain.
 */
package com.belbedex.dlxhw.api;

import com.belbedex.dlxhw.utils.Logger;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Chain;
import com.yanzhenjie.kalle.connect.Interceptor;

import java.io.IOException;

/**
 * 说明: 请求日志拦截器，打印请求（方法、地址、请求头、请求体）和响应（状态码、响应体）
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean isEnable;

    /**
     * @param tag      日志tag
     * @param isEnable 是否打印日志
     */
    public LoggerInterceptor(String tag, boolean isEnable) {
        this.tag = tag;
        this.isEnable = isEnable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (isEnable) {
            Logger.i(tag, "Print Request: " + request.method() + " " + request.url()
                    + "\nHeaders: " + request.headers() + (request.body() == null ? "" : "\nBody: " + request.body()));
        }
        // Everything after this interceptor runs here, and the request is passed on whether or not
        // logging is enabled.
        Response response = chain.proceed(request);
        if (isEnable) {
            Logger.i(tag, "Print Response: " + request.url() + "\nCode: " + response.code());
            Logger.printJson(tag, response.body().string());
        }
        return response;
    }
}
