// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.connect;

import com.yanzhenjie.kalle.Response;

import java.io.IOException;

/**
 * Configured interceptors run in order; the last chain.proceed() does the HTTP call.
 */
public interface Interceptor {

    Response intercept(Chain chain) throws IOException;
}
