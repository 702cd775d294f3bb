/*
 * Hands out a new progress dialog on each call; the caller shows and dismisses it.
 */
package com.belbedex.dlxhw.utils;

import android.content.Context;

import com.belbedex.dlxhw.ui.dialog.ProgressDialog;

public class DialogUtil {

    /**
     * 加载框
     */
    public static ProgressDialog getProgressDialog(Context context) {
        return new ProgressDialog(context);
    }
}
