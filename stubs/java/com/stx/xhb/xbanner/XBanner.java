// Stand-in for XBanner (not served by any registry): only what this app calls.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: one ImageView page per model, one shown at a time, moving on every autoplay period,
 * with a row of points below.
 */
public class XBanner extends FrameLayout {
    private final List<ImageView> pages = new ArrayList<>();
    private final LinearLayout points;
    private List<?> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener listener;
    private int autoPlayTime = 5000;
    private int current;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) {
                showPage((current + 1) % pages.size());
            }
            postDelayed(this, autoPlayTime);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        points = new LinearLayout(context);
        points.setVisibility(GONE);
        addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * The tips list is ignored here, while XBanner can show each entry as a caption over its page.
     */
    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        for (ImageView page : pages) {
            removeView(page);
        }
        pages.clear();
        points.removeAllViews();
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(XBanner.this, XBanner.this.models.get(position), v, position);
                    }
                }
            });
            pages.add(page);
            addView(page, getChildCount() - 1);
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.setMargins(dot / 2, dot, dot / 2, dot);
            points.addView(point, params);
        }
        loadPages();
        showPage(0);
        startAutoPlay();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        loadPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        startAutoPlay();
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    private void loadPages() {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                adapter.loadBanner(this, models.get(i), pages.get(i), i);
            }
        }
    }

    /**
     * Changes page at once by switching visibility and uses fixed white and half-black point
     * colours, where XBanner slides a ViewPager and draws its points from drawables.
     */
    private void showPage(int position) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
            points.getChildAt(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x80000000);
        }
    }

    /**
     * Autoplay keeps running while the banner is touched, unlike XBanner, which pauses it during a
     * touch.
     */
    private void startAutoPlay() {
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, autoPlayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPlay);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
