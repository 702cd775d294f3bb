// Stand-in for the Kalle HTTP library (not served by any registry): only the members this app calls, doing real HTTP through OkHttp.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Body of a POST request.
 */
public interface RequestBody {

    String contentType();

    long length();

    void writeTo(OutputStream os) throws IOException;
}
