// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

/**
 * Turns a response into a SimpleResponse, on the background thread.
 */
public interface Converter {

    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response) throws Exception;
}
