// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * Failure reading the response after the connection was made.
 */
public class ReadException extends java.io.IOException {

    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
