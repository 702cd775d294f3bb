// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

/**
 * Turns a response into a {@link SimpleResponse}; called on the worker thread.
 */
public interface Converter {

    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response) throws Exception;
}
