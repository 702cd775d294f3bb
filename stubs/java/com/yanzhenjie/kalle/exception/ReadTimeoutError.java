// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * Read timed out.
 */
public class ReadTimeoutError extends ReadException {

    public ReadTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
