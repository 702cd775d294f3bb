// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * Failure writing the request body.
 */
public class WriteException extends java.io.IOException {

    public WriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
