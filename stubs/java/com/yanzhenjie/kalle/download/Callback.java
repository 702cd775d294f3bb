// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle.download;

/**
 * Download callback; every method runs on the main thread:
 * onStart, then one of onFinish / onException / onCancel, then onEnd.
 */
public interface Callback {

    void onStart();

    void onFinish(String path);

    void onException(Exception e);

    void onCancel();

    void onEnd();
}
