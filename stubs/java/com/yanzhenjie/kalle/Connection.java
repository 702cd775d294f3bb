// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * One HTTP exchange made by a {@link ConnectFactory}: connect() sends the request and
 * reads the response head; cancel() may be called from any thread at any time.
 */
public interface Connection extends Closeable {

    void connect() throws IOException;

    int code();

    Map<String, List<String>> headers();

    String contentType();

    /** -1 if unknown. */
    long contentLength();

    InputStream stream() throws IOException;

    void cancel();
}
