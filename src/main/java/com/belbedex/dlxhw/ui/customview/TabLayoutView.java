/*
 * Builds a horizontal row of equal-width tabs from a TabData list, each tab an icon above a label.
 * The icon and label views go into two lists indexed like the data. A tap asks the listener first,
 * and only a true answer moves the highlight. selectTab repaints every tab from its TabData: the
 * pressed icon and highlight colour for the chosen index, the normal icon and grey colour for the
 * rest. initTabView must run before selectTab has anything to paint, since both view lists start
 * empty.
 */
package com.belbedex.dlxhw.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.entity.TabData;
import com.belbedex.dlxhw.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏: one tab per TabData, each an icon over its name.
 */
public class TabLayoutView extends LinearLayout {

    /**
     * Replaced by the very list given to initTabView, not a copy, so later changes to that list
     * show up in click lookups and repaints.
     */
    private List<TabData> tabDatas = new ArrayList<>();
    /**
     * icons and names hold one view per tab in tab order, so index i in them and in tabDatas is
     * the same tab.
     */
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> names = new ArrayList<>();
    private OnTabLayoutClickListener onTabLayoutClickListener;

    public TabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTabView(List<TabData> list) {
        tabDatas = list;
        // Clearing the views and both lists first lets initTabView run again without leftover
        // tabs.
        removeAllViews();
        icons.clear();
        names.clear();
        // 24dp in pixels, for example 72 at density 3.0.
        int iconSize = DisplayUtil.dipToPixel(24);
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so each click listener captures its own tab's index.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView name = new TextView(getContext());
            name.setText(list.get(i).getName());
            name.setGravity(Gravity.CENTER);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            tab.addView(name);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap changes nothing.
                    if (onTabLayoutClickListener != null
                            && onTabLayoutClickListener.onTabLayoutClick(tabDatas.get(index))) {
                        selectTab(index);
                    }
                }
            });
            icons.add(icon);
            names.add(name);
            // Width 0 with weight 1 splits the row evenly; for example, four tabs each take a
            // quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // -1 matches no index, so every tab starts in its normal state.
        selectTab(-1);
    }

    /**
     * Shows the pressed icon and highlighted name of the tab at index, the normal ones elsewhere.
     */
    public void selectTab(int index) {
        // Loops over the icons, so an index that is negative or past the end leaves every tab
        // normal.
        for (int i = 0; i < icons.size(); i++) {
            TabData tabData = tabDatas.get(i);
            icons.get(i).setImageResource(i == index ? tabData.getPressIcon() : tabData.getNormalIcon());
            names.get(i).setTextColor(ContextCompat.getColor(getContext(),
                    i == index ? R.color.color_ff7a00 : R.color.color_999999));
        }
    }

    public void setOnTabLayoutClickListener(OnTabLayoutClickListener listener) {
        onTabLayoutClickListener = listener;
    }

    public interface OnTabLayoutClickListener {
        /**
         * @return true to select the tapped tab
         */
        boolean onTabLayoutClick(TabData tabData);
    }
}
