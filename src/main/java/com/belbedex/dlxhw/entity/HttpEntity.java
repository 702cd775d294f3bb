/*
 * Gson fills code, msg and data from the body. isSuccess checks the body's own code, not the HTTP
 * status, so a missing code stays 0 and counts as failure.
 */
package com.belbedex.dlxhw.entity;

/**
 * 说明: 接口返回的外层结构 {"code": 200, "msg": "...", "data": ...}
 */
public class HttpEntity<T> {

    public static final int CODE_SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * 请求异常时的提示
     */
    public void setErrorMsg(String msg) {
        this.msg = msg;
    }
}
