package com.belbedex.dlxhw.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明: 日志
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Logs a JSON object or array indented; anything else as it is.
     */
    public static void printJson(String tag, String json) {
        String text = json;
        try {
            if (json.startsWith("{")) {
                text = new JSONObject(json).toString(4);
            } else if (json.startsWith("[")) {
                text = new JSONArray(json).toString(4);
            }
        } catch (JSONException e) {
            // Not JSON after all: logged as it is.
        }
        Log.d(tag, text);
    }
}
