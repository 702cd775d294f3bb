/*
 * Base activity for the MVP screens. onCreate builds the presenter from the subclass's type
 * arguments, wraps the subclass layout in a shared frame under a title bar, binds it and registers
 * the activity with EventBus. It then calls handleIntent, initTitle, initView and the title-bar
 * margin step, in that order. onDestroy undoes the presenter attachment, the Kalle requests, the
 * ButterKnife binding and the EventBus registration. Tapping outside a focused EditText hides the
 * keyboard. On Android P and later, the first activity created records display cutout rectangles
 * in static fields.
 */
package com.belbedex.dlxhw.ui.mvp;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.yanzhenjie.kalle.Kalle;
import com.belbedex.dlxhw.Event.Event;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.ui.customview.TitleBarView;
import com.belbedex.dlxhw.utils.Logger;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must extend this class directly with concrete type arguments, because getInstance
 * reads the presenter class from index 1 of the direct superclass's arguments.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>,B extends ViewBinding> extends AppCompatActivity implements BaseView {

    public T mPresenter;
    protected TitleBarView titleBarBase;
    private FrameLayout flBaseContent;
    private LinearLayout llParent;
    /**
     * Static, so the cutout check runs once per process rather than once per activity.
     */
    private static boolean isCheckNotch;
    /**
     * Written later, from a posted callback. It stays null until a cutout with at least one
     * bounding rect has been seen, so readers must handle null.
     */
    public static List<Rect> notchRects;
    public B mBinding;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, FooActivity extends MVPBaseActivity<FooView, FooPresenter,
        // ActivityFooBinding> gives FooPresenter.class at index 1, and it is created through its
        // no-argument constructor. If getInstance fails it returns null, and attachView then
        // throws NullPointerException.
        mPresenter = getInstance(this, 1);
        mPresenter.attachView((V) this);

        // The flag is set right away, even though the cutout results arrive only after the posted
        // runnable runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !isCheckNotch) {
            getNotchParams();
            isCheckNotch = true;
        }

        //使用基础布局，页面布局放入 fl_base_content
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        // These lookups rely on activity_base defining all three ids; titleBarBase is used without
        // a null check further down.
        titleBarBase = contentView.findViewById(R.id.titleBar_base);
        flBaseContent = contentView.findViewById(R.id.fl_base_content);
        llParent = contentView.findViewById(R.id.ll_parent);

        // Inflating with no parent drops the child root's layout_width and layout_height, so
        // addView gives it FrameLayout's default match_parent size.
        View childView = LayoutInflater.from(this).inflate(getLayoutId(), null, false);
        flBaseContent.addView(childView);
        // getLayoutId() must name a data binding layout whose binding class is B. The cast is
        // unchecked, so a wrong B only fails where a subclass uses mBinding as B.
        mBinding = (B) DataBindingUtil.bind(childView);

        setContentView(contentView);
        // This must follow setContentView, because ButterKnife looks up the annotated views in the
        // activity's content.
        unbinder = ButterKnife.bind(this);

        ARouter.getInstance().inject(this);
        // Registration needs at least one @Subscribe method in the class hierarchy, which
        // EventBusEvent below provides for every subclass.
        EventBus.getDefault().register(this);

        initStatusBar();
        Intent intent = getIntent();
        if (intent != null) {
            // handleIntent runs before initTitle and initView, so subclasses can read extras
            // before the title bar and views are set up.
            handleIntent(intent);
        }
        initTitle();
        initView(mBinding.getRoot(), savedInstanceState);
        setTitle();
    }

    /**
     * 设置titleBarBase的topMargin等于状态栏的高度
     */
    private void setTitle() {
        // The cast assumes the title bar's parent is a LinearLayout. This also runs when
        // haveTitleBar() is false and the bar is GONE, where the margin has no visible effect.
        if (titleBarBase != null) {
            ((LinearLayout.LayoutParams) titleBarBase.getLayoutParams()).topMargin = getStatusBarHeight(this);
        }
    }

    /**
     * 设置titleView的topMargin等于状态栏的高度
     */
    public void setTitle(View titleView) {
        if (titleView != null) {
            ((LinearLayout.LayoutParams) titleView.getLayoutParams()).topMargin = getStatusBarHeight(this);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 if the system has no such dimension, and
        // getDimensionPixelSize(0) then throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter can be null because getInstance returns null on failure.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Cancels Kalle requests whose tag is this activity, so their callbacks do not arrive
        // after destruction.
        Kalle.cancel(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View root,Bundle savedInstanceState);

    @Override
    public Context getContext() {
        return this;
    }

    protected abstract void handleIntent(Intent intent);

    @SuppressWarnings("unchecked")
    public <T> T getInstance(Object o, int i) {
        T t = null;
        try {
            // getGenericSuperclass is cast to ParameterizedType and the argument to Class. A raw
            // superclass or a type variable at index i throws ClassCastException, and the method
            // returns null.
            t = ((Class<T>) ((ParameterizedType) (o.getClass()
                    .getGenericSuperclass())).getActualTypeArguments()[i])
                    .newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 标题栏处理
     */
    private void initTitle() {
        if (haveTitleBar()) {
            // The title text comes from getActivityTitle, so by default it is the launching
            // intent's "title" extra.
            titleBarBase.initView(getTitleType(), getActivityTitle(), haveBackFromTitleBar());
        } else {
            titleBarBase.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the no-argument setTitle, this and setTitle(int) assume the title bar exists and
     * throw if called before onCreate assigns titleBarBase.
     */
    public void setTitle(String title) {
        titleBarBase.setTitle(title);
    }

    /**
     * 是否使用标题栏
     */
    protected boolean haveTitleBar() {
        return true;
    }

    /**
     * 标题栏类型
     */
    protected int getTitleType() {
        return 0;
    }

    /**
     * 标题栏是否有返回按钮
     */
    protected boolean haveBackFromTitleBar() {
        return true;
    }


    /**
     * 是否允许点击键盘之外隐藏软键盘
     *
     * @return true 点击隐藏软键盘，false 相反
     */
    protected boolean isNeedTouchKeyboard() {
        // Override to return false to turn off the hide-on-outside-tap behaviour in
        // dispatchTouchEvent.
        return true;
    }

    @Override
    public void setTitle(int title) {
        // Overrides Activity.setTitle(int), sending the text to the custom title bar instead of
        // the window title.
        titleBarBase.setTitle(title);
    }


    protected void initStatusBar() {
        // 状态栏黑色字体
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_ffffff), 0);
    }

    /**
     * 获取activity传过来的标题
     */
    protected String getActivityTitle() {
        // Returns null when the intent has no "title" extra.
        return getIntent().getStringExtra("title");
    }

    protected TitleBarView getTitleBarView() {
        return titleBarBase;
    }

    public FrameLayout getFlBaseContent() {
        return flBaseContent;
    }

    public LinearLayout getLlParent() {
        return llParent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is dispatched normally first; the keyboard check only runs afterwards, on
        // ACTION_UP.
        boolean ret = super.dispatchTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP && isNeedTouchKeyboard()) {
            View v = getCurrentFocus();
            // v may be null when nothing has focus; isShouldHideKeyboard returns false then, so
            // getWindowToken is never called on null.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return ret;
    }

    /**
     * 隐藏软键盘
     *
     * @param token iBinder
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 焦点在输入框上且点击位置在输入框之外时，隐藏软键盘
     *
     * @param v    控件
     * @param ev   事件
     * @return true 隐藏，false 不隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Any focused view that is not an EditText never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict. For example, an EditText at window position (40, 200) that is
            // 300 x 60 counts only x in (40, 340) and y in (200, 260) as inside, so a tap at x =
            // 340 hides the keyboard.
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    public void getNotchParams() {
        View decorView = getWindow().getDecorView();
        // Posting defers the read until the decor view is attached; before that,
        // getRootWindowInsets can return null.
        decorView.post(new Runnable() {

            @Override
            public void run() {
                DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
                if (cutout != null) {
                    Logger.i("notch", "安全区域距离屏幕左边的距离 SafeInsetLeft:" + cutout.getSafeInsetLeft());
                    Logger.i("notch", "安全区域距离屏幕右部的距离 SafeInsetRight:" + cutout.getSafeInsetRight());
                    Logger.i("notch", "安全区域距离屏幕顶部的距离 SafeInsetTop:" + cutout.getSafeInsetTop());
                    Logger.i("notch", "安全区域距离屏幕底部的距离 SafeInsetBottom:" + cutout.getSafeInsetBottom());

                    List<Rect> rects = cutout.getBoundingRects();
                    if (rects == null || rects.size() == 0) {
                        Logger.i("notch", "不是刘海屏");
                    } else {
                        Logger.i("notch", "刘海屏数量:" + rects.size());
                        // The shared reference is replaced only when rects exist, so a later
                        // device state without a cutout leaves the old value in place.
                        notchRects = rects;

                        for (Rect rect : rects) {
                            Logger.i("notch", "刘海屏区域：" + rect);
                        }

                    }
                } else {
                    Logger.i("notch", "不是刘海屏");
                }
            }
        });
    }


    /**
     * Dark title, right text and back arrow on a white bar; the status bar is left as it is.
     */
    public void setTitleBarWhite() {
        int nColor = ContextCompat.getColor(this, R.color.color_333333);
        titleBarBase.getTvTitle().setTextColor(nColor);
        titleBarBase.getTvRight().setTextColor(nColor);
        titleBarBase.getImgBack().setImageResource(R.drawable.ic_arraw_left_black);
        titleBarBase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff));
    }

    /**
     * color is a color value, not a resource id, because it is passed straight to
     * setBackgroundColor and StatusBarUtil. Dark mode gives the status bar light icons to match
     * the white text.
     */
    public void setTitleBarColor(int color) {
        int nColor = ContextCompat.getColor(this, R.color.color_ffffff);
        titleBarBase.getTvTitle().setTextColor(nColor);
        titleBarBase.getTvRight().setTextColor(nColor);
        titleBarBase.getImgBack().setImageResource(R.drawable.left_back_white);
        titleBarBase.setBackgroundColor(color);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, color, 0);
    }

    /**
     * Restores the same light status bar that initStatusBar sets in onCreate, on top of the white
     * title bar.
     */
    public void setTitleLight() {
        setTitleBarWhite();
        // 状态栏黑色字体
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_ffffff), 0);
    }

    /**
     * The right-hand text keeps whatever color it had before; only the title turns white here.
     */
    public void setTitleBlackColor() {
        StatusBarUtil.setDarkMode(this);
        titleBarBase.getTvTitle().setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_transparent), 0);
        titleBarBase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_000000));
        titleBarBase.getImgBack().setImageResource(R.drawable.left_back_white);
    }

    /**
     * The later calls override setTitleBarWhite: the title turns white on a transparent bar, while
     * the right text keeps the dark color it set.
     */
    public void setTitleTransparent() {
        setTitleBarWhite();
        StatusBarUtil.setLightMode(this);
        titleBarBase.getTvTitle().setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_transparent), 0);
        titleBarBase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_transparent));
        titleBarBase.getImgBack().setImageResource(R.drawable.left_back_white);
    }

    /**
     * This empty handler keeps the register call in onCreate from failing in subclasses that
     * declare no subscriber of their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusEvent(Event event) {

    }
}
