// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

/**
 * Handle of a running request or download.
 */
public interface Canceller {

    void cancel();

    boolean isCancelled();
}
