/*
 * Production base address and the endpoint path that is added to it.
 */
package com.belbedex.dlxhw.api;

public interface ApiConstant {

    //发布
    String BASE_API_PRODUCT = "http://api.example/";
    String GET_CODE = "api.php";

}
