// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle.connect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks ConnectivityManager for the active network on each call.
 */
public class BroadcastNetwork implements Network {

    private final Context context;

    public BroadcastNetwork(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
