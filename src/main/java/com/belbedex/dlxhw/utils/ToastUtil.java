/*
 * Shows short toasts through the application context, so callers need no activity at hand. The
 * resource-id overload resolves the string and reuses the centred path.
 */
package com.belbedex.dlxhw.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.belbedex.dlxhw.base.BaseApplication;

/**
 * 说明: 短时提示
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 屏幕中间显示
     */
    public static void showCenter(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        // Zero offsets keep the toast exactly at the screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenter(int resId) {
        showCenter(BaseApplication.getInstance().getString(resId));
    }
}
