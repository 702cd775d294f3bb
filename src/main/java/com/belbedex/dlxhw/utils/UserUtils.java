/*
 * Reads the logged-in user, stored as JSON under key "user" in the private "user" preferences
 * file, and parses it with Gson anew on each call.
 */
package com.belbedex.dlxhw.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.belbedex.dlxhw.base.BaseApplication;
import com.belbedex.dlxhw.entity.Person;

/**
 * 说明: 保存在本机的登录用户
 */
public class UserUtils {

    private static final String SP_NAME = "user";
    private static final String KEY_USER = "user";

    /**
     * @return the saved user, or null
     */
    public static Person getUser() {
        String json = BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, Person.class);
    }

    /**
     * 已登录: a saved user with a token
     */
    public static boolean isLogin() {
        Person user = getUser();
        // A saved user without a token, or with an empty one, counts as logged out.
        return user != null && !TextUtils.isEmpty(user.getToken());
    }
}
