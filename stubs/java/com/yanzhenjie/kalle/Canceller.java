// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

/**
 * Handle of a running request or download.
 */
public interface Canceller {

    void cancel();

    boolean isCancelled();
}
