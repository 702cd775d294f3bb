// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * Connect timed out.
 */
public class ConnectTimeoutError extends ConnectException {

    public ConnectTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
