/*
 * Converts a Kalle response into a SimpleResponse: the body is read as a string and parsed by one
 * shared Gson into the succeed or the failed type, and the status code picks which.
 */
package com.belbedex.dlxhw.api;

import android.content.Context;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * 说明: 用Gson把响应体解析成 {@link com.belbedex.dlxhw.entity.HttpEntity}：
 * 状态码 2xx 解析为成功类型，否则解析为失败类型
 */
public class JsonConverter implements Converter {

    private static final Gson GSON = new Gson();

    public JsonConverter(Context context) {
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response) throws Exception {
        int code = response.code();
        String body = response.body().string();
        SimpleResponse.Builder<S, F> builder = SimpleResponse.<S, F>newBuilder();
        // Only 200 to 299 count as success, so a 204 is parsed as the succeed type while a 304 or
        // 404 is parsed as the failed type.
        if (code >= 200 && code < 300) {
            S data = GSON.fromJson(body, succeed);
            builder.succeed(data);
        } else {
            F data = GSON.fromJson(body, failed);
            builder.failed(data);
        }
        return builder.build();
    }
}
