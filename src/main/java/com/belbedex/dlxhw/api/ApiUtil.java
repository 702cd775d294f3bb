package com.belbedex.dlxhw.api;

/**
 * 说明: 接口地址
 */
public class ApiUtil {

    /**
     * ApiConstant.BASE_API_PRODUCT, unless the system property dlxhw.api.base names another base URL.
     */
    public static String getBaseApi() {
        return System.getProperty("dlxhw.api.base", ApiConstant.BASE_API_PRODUCT);
    }
}
