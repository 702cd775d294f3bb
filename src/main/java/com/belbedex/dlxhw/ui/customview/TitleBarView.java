/*
 * Builds a title bar in code as three children in a row: a padded back image, a title that takes
 * the spare width, and a right-hand text. Tapping the back image finishes the hosting activity
 * when the view's context is one. initView sets the title and shows or hides the back image. The
 * getters hand out the child views so callers can change them.
 */
package com.belbedex.dlxhw.ui.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.utils.DisplayUtil;

/**
 * 标题栏: back image, title and a right text; the back image finishes its activity.
 */
public class TitleBarView extends LinearLayout {

    private ImageView imgBack;
    private TextView tvTitle;
    private TextView tvRight;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels, used on all sides of the back image and on the left and right of the
        // right text.
        int padding = DisplayUtil.dipToPixel(12);
        imgBack = new ImageView(context);
        imgBack.setPadding(padding, padding, padding, padding);
        imgBack.setImageResource(R.drawable.ic_arraw_left_black);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        tvRight = new TextView(context);
        tvRight.setPadding(padding, 0, padding, 0);
        addView(imgBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Width 0 with weight 1 gives the title all the width the two wrap-content side views
        // leave.
        addView(tvTitle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A context that is not itself an Activity makes the tap do nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * @param type     标题栏类型; every type draws the same bar
     * @param title    标题
     * @param haveBack 是否显示返回按钮
     */
    public void initView(int type, String title, boolean haveBack) {
        setTitle(title);
        // INVISIBLE rather than GONE keeps the back image's space, so the title keeps the same
        // width whether or not the image shows.
        imgBack.setVisibility(haveBack ? VISIBLE : INVISIBLE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int title) {
        // Takes a string resource id; an int that names no resource makes TextView.setText throw.
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getImgBack() {
        return imgBack;
    }
}
