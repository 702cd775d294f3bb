/*
 * Drives the login screen built through Robolectric. It checks the input rules by the toast each
 * click leaves, the privacy link's routed page, and keyboard hiding on a tap outside the field.
 * loginToast fills both fields, clears recorded toasts, and drains the main looper so pending
 * posts run. It then clicks login and returns the latest toast, or null when none was shown.
 */
package com.belbedex.dlxhw.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.belbedex.dlxhw.AppTestCase;
import com.belbedex.dlxhw.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    private LoginActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String loginToast(String phone, String pass) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pass)).setText(pass);
        ShadowToast.reset();
        // Pending tasks are drained first because ButterKnife re-enables clicks from a posted
        // task; without this, a second click within one test would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_login).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksPhoneThenPassword() {
        assertEquals("请输入正确的手机号", loginToast("", "secret"));
        // Spaces around the input are trimmed before checking: ten trimmed digits still fail the
        // phone check, eleven pass it, and a blank password then fails the password check.
        assertEquals("请输入正确的手机号", loginToast(" 1380013800 ", "secret"));
        assertEquals("请输入登录密码", loginToast(" 13800138000 ", "  "));
        // Valid input shows no toast at all.
        assertNull(loginToast("13800138000", "secret"));
    }

    @Test
    public void privacyLinkOpensTheAgreementPage() {
        activity.findViewById(R.id.tv_zc).performClick();
        Intent intent = idleUntilStarted();
        assertEquals("隐私政策", intent.getStringExtra("title"));
        assertEquals("http://203.0.113.10/display/agreement?id=11", intent.getStringExtra("url"));
    }

    @Test
    public void touchOutsideTheFocusedFieldHidesTheKeyboard() {
        EditText phone = activity.findViewById(R.id.et_phone);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        phone.requestFocus();
        // Robolectric's activity reports as focused the view a test names.
        shadowOf(activity).setCurrentFocus(phone);
        imm.showSoftInput(phone, 0);
        int[] at = new int[2];
        phone.getLocationInWindow(at);

        // A tap at the field's centre, inside the focused field, leaves the keyboard up.
        tap(at[0] + phone.getWidth() / 2f, at[1] + phone.getHeight() / 2f);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Three field heights below the top is outside the field, so this tap must hide the
        // keyboard.
        tap(at[0] + phone.getWidth() / 2f, at[1] + phone.getHeight() * 3f);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
