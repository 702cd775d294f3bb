// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.io.IOException;

/**
 * Creates the (not yet connected) {@link Connection} for a request.
 */
public interface ConnectFactory {

    Connection newConnection(KalleConfig config, Request request) throws IOException;
}
