/*
 * Gives the screen width in pixels from the application's current display metrics.
 */
package com.belbedex.dlxhw.utils;

import com.belbedex.dlxhw.base.BaseApplication;

public class UIUtil {

    /**
     * 屏幕宽度 px
     */
    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
