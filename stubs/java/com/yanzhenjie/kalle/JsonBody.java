// Stand-in for the Kalle HTTP library (not served here): own code, only what this app calls.
package com.yanzhenjie.kalle;

public class JsonBody extends RequestBody {

    public JsonBody(String json) {
        super("application/json; charset=utf-8", json);
    }
}
