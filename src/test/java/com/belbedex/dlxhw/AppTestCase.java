package com.belbedex.dlxhw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test gets a new Application, so ARouter, which keeps its init for the whole JVM, is reset
 * after each test and the next Application initialises it again. Tasks left on the main looper
 * run first: ButterKnife's click debouncing is static and re-enables clicks from there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void resetRouter() {
        shadowOf(Looper.getMainLooper()).idle();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Runs the main looper until an activity is started or the condition holds: ARouter's
     * interceptors and Kalle's requests finish on other threads.
     */
    public static Intent idleUntilStarted() {
        Intent intent = null;
        for (int i = 0; i < 500 && intent == null; i++) {
            idleBriefly();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    public static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idleBriefly();
        }
    }

    private static void idleBriefly() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The url extra of the web route's next started activity.
     */
    public static String nextWebUrl() {
        return idleUntilStarted().getStringExtra("url");
    }
}
