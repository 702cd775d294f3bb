// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * Failure before the connection was made, e.g. connection refused.
 */
public class ConnectException extends java.io.IOException {

    public ConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
