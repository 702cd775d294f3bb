/*
 * Reads this app's own package data and the device's build fields. The two version getters go
 * through the shared application context and repeat the package lookup on every call, with nothing
 * cached. A missing package makes them throw IllegalStateException, while the channel lookup takes
 * the caller's context and returns null instead.
 */
package com.belbedex.dlxhw.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.belbedex.dlxhw.base.BaseApplication;

/**
 * 说明: 应用和设备信息
 */
public class SystemUtil {

    /**
     * Flags 0 ask only for the basic package fields, which is all the version getters read.
     */
    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package not being found is treated as impossible and rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 安装包的 versionCode
     */
    public static int getAppVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getAppVersionName() {
        return getPackageInfo().versionName;
    }

    /**
     * 设备信息: 厂商 型号 系统版本
     */
    public static String getDeviceData() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * 清单 meta-data UMENG_CHANNEL 的渠道名
     */
    public static String getUMengChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Null both when the manifest carries no meta-data at all and when UMENG_CHANNEL is
            // absent from it.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
