// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * Malformed URL.
 */
public class URLError extends ConnectException {

    public URLError(String message, Throwable cause) {
        super(message, cause);
    }
}
