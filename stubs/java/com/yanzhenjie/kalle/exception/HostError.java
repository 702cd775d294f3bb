// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.exception;

/**
 * Unknown host.
 */
public class HostError extends ConnectException {

    public HostError(String message, Throwable cause) {
        super(message, cause);
    }
}
