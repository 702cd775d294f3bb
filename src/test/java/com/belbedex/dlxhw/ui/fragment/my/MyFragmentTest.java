/*
 * Robolectric tests for the tab that MainActivity opens when launched with the "tag_my" extra. One
 * test checks that a row's height is worked out from the screen width. The other clicks each row
 * in turn and checks the web address it hands on, which it reads through the inherited nextWebUrl
 * helper.
 */
package com.belbedex.dlxhw.ui.fragment.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belbedex.dlxhw.AppTestCase;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

public class MyFragmentTest extends AppTestCase {

    /**
     * Runs MainActivity through its full setup with the extra that asks for the "tag_my" tab, then
     * looks up the fragment added under that same tag; the cast assumes that tag holds a
     * MyFragment.
     */
    private static MyFragment openMyTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tag", "tag_my")).setup().get();
        return (MyFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_my");
    }

    /**
     * xxhdpi is density 3, so a 411dp-wide screen is 1233 px, the width the comment below starts
     * from.
     */
    @Test
    @Config(qualifiers = "w411dp-h800dp-xxhdpi")
    public void netRowHeightFollowsScreenWidth() {
        // (1233 px - 96 px) x 0.18075801749271136 = 205.5...
        assertEquals(205, openMyTab().mBinding.llNet.getLayoutParams().height);
    }

    @Test
    public void eachRowOpensItsPage() {
        MyFragment fragment = openMyTab();
        String base = "https://m.app-portal.example/pages/";
        Object[][] rows = {
                {R.id.ll_user, "my/index-one"}, {R.id.ll_net, "hall/index?type=0"},
                {R.id.ll_order, "rent-order-list/index"}, {R.id.ll_save, "my/collected-list"},
                {R.id.ll_amount, "finance/index"}, {R.id.ll_red, "my/my-redpacket-list"},
                {R.id.ll_news, "news-center/news-list"}, {R.id.ll_pass, "my/change-pwd"},
                {R.id.ll_pay, "my/payment-password"}, {R.id.ll_service, "custom-service/service-view"},
                {R.id.ll_help, "custom-service/index"}, {R.id.ll_xy, "news-center/details?id=4149"},
                {R.id.ll_private, "news-center/details?id=4150"}, {R.id.ll_gift, "news-center/details?id=5028"},
                {R.id.tv_ba, null}};
        // Each click must give its expected URL before the next row is tried. A null path marks
        // the tv_ba row, which opens one fixed full address rather than a page under base.
        for (Object[] row : rows) {
            fragment.getView().findViewById((Integer) row[0]).performClick();
            assertEquals(row[1] == null ? "https://beian.miit.gov.cn/#/Integrated/index" : base + row[1], nextWebUrl());
        }
    }
}
