/*
 * A process-wide singleton that posts a Runnable on the main looper every five seconds. Each pass
 * shows a centred toast when no connected active network is reported, then reschedules itself. run
 * starts or restarts the loop, and notRun stops it.
 */
package com.belbedex.dlxhw.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.base.BaseApplication;

/**
 * 说明: 网络检测，运行期间每隔一段时间检查一次，无网络时提示
 */
public class CheckNetWorkUtil {

    private static final long INTERVAL = 5000;
    private static CheckNetWorkUtil instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            if (!isConnected()) {
                ToastUtil.showCenter(R.string.tip_net_error);
            }
            // Rescheduled whether or not the toast showed, so the check repeats until notRun
            // removes it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public static synchronized CheckNetWorkUtil getInstance() {
        if (instance == null) {
            instance = new CheckNetWorkUtil();
        }
        return instance;
    }

    /**
     * 开始检测
     */
    public void run() {
        // Removing first means that calling run twice still leaves a single loop.
        handler.removeCallbacks(check);
        handler.post(check);
    }

    /**
     * 停止检测
     */
    public void notRun() {
        handler.removeCallbacks(check);
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
