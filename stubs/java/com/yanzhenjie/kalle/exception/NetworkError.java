// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * The configured Network is unavailable; nothing was sent.
 */
public class NetworkError extends ConnectException {

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
