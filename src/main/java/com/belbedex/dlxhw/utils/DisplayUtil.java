package com.belbedex.dlxhw.utils;

import com.belbedex.dlxhw.base.BaseApplication;

public class DisplayUtil {

    /**
     * dp 转 px, rounded to the nearest pixel
     */
    public static int dipToPixel(float dip) {
        return (int) (dip * BaseApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
