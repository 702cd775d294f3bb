// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.connect;

public interface Network {

    boolean isAvailable();
}
