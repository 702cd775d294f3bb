/*
 * Sets up routing, the HTTP layer and the repeating network check when the process starts.
 */
package com.belbedex.dlxhw.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belbedex.dlxhw.api.Api;
import com.belbedex.dlxhw.utils.CheckNetWorkUtil;

/**
 * 说明: 应用入口，初始化路由、网络请求和网络检测
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the calls below, because helpers such as the network check read it through
        // getInstance().
        instance = this;
        ARouter.init(this);
        Api.initConfig(this);
        CheckNetWorkUtil.getInstance().run();
    }
}
