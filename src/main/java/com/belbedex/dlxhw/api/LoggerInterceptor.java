package com.belbedex.dlxhw.api;

import com.belbedex.dlxhw.utils.Logger;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestBody;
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
        if (!isEnable) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder()
                .append("Print Request: ").append(request.url())
                .append("\nMethod: ").append(request.method())
                .append("\nHeaders: ").append(request.headers());
        RequestBody body = request.body();
        if (body != null) {
            log.append("\nBody: ").append(body);
        }
        Logger.i(tag, log.toString());

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Logger.e(tag, "Request failed: " + request.url() + " --- " + e);
            throw e;
        }
        String result = response.body().string();
        Logger.i(tag, "Print Response: " + request.url() + "\nCode: " + response.code()
                + "\nHeaders: " + response.headers());
        String trimmed = result.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            Logger.printJson(tag, result);
        } else {
            Logger.d(tag, result);
        }
        return response;
    }
}
