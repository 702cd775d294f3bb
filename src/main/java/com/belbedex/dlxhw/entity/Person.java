package com.belbedex.dlxhw.entity;

/**
 * The logged-in user; its token goes into every request's header.
 */
public class Person {

    private String token;

    public String getToken() {
        return token;
    }
}
