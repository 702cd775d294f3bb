/*
 * Shows a list of rows that each open a web page. initView sizes the ll_net row from the screen
 * width. Each click handler passes an empty first argument and a page address to
 * ARouteConfig.getWeb, builds an ARouter route from the result and navigates. Clicks reach these
 * handlers through MyFragment_ViewBinding. The fragment keeps no state of its own, and MyPresenter
 * adds nothing beyond its base class.
 */
package com.belbedex.dlxhw.ui.fragment.my;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.FragmentMyBinding;
import com.belbedex.dlxhw.ui.mvp.MVPBaseFragment;
import com.belbedex.dlxhw.utils.DisplayUtil;
import com.belbedex.dlxhw.utils.UIUtil;

public class MyFragment extends MVPBaseFragment<MyContract.View, MyPresenter, FragmentMyBinding> implements MyContract.View {
    @Override
    protected void handleIntent(Bundle arguments) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setTitle(mBinding.rlTitle);

        // The cast assumes ll_net sits directly in a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llNet.getLayoutParams();
        // The height follows the screen width less a 32dp margin, and the int cast truncates. For
        // example, on a 1080 px wide screen where 32dp comes to 96 px: (1080 - 96) *
        // 0.18075801749271136 ≈ 177.87, so the height is 177 px.
        layoutParams.height = (int) ((UIUtil.getScreenWidth() - DisplayUtil.dipToPixel(32.0F)) * 0.18075801749271136);
    }

    @OnClick(R.id.ll_user)
    public void onUserClick() {
        // The id named in @OnClick must match the one MyFragment_ViewBinding looks up for this
        // method, or the handler is never called.
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/my/index-one"))
                .navigation();
    }

    @OnClick(R.id.ll_net)
    public void onNetClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/hall/index?type=0"))
                .navigation();
    }

    @OnClick(R.id.ll_order)
    public void onOrderClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/rent-order-list/index"))
                .navigation();
    }

    @OnClick(R.id.ll_save)
    public void onSaveClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/my/collected-list"))
                .navigation();
    }

    @OnClick(R.id.ll_amount)
    public void onAmountClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/finance/index"))
                .navigation();
    }

    @OnClick(R.id.ll_red)
    public void onRedClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/my/my-redpacket-list"))
                .navigation();
    }

    @OnClick(R.id.ll_news)
    public void onNewsClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/news-center/news-list"))
                .navigation();
    }

    @OnClick(R.id.ll_pass)
    public void onPassClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/my/change-pwd"))
                .navigation();
    }

    @OnClick(R.id.ll_pay)
    public void onPayClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/my/payment-password"))
                .navigation();
    }

    @OnClick(R.id.ll_service)
    public void onServiceClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/custom-service/service-view"))
                .navigation();
    }

    @OnClick(R.id.ll_help)
    public void onHelpClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/custom-service/index"))
                .navigation();
    }

    @OnClick(R.id.ll_xy)
    public void onXyClick() {
        // This handler and onPrivateClick and onGiftClick open the same details page and differ
        // only in the id query value.
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/news-center/details?id=4149"))
                .navigation();
    }

    @OnClick(R.id.ll_private)
    public void onPrivateClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/news-center/details?id=4150"))
                .navigation();
    }

    @OnClick(R.id.tv_ba)
    public void onBaClick() {
        // Unlike every other handler here, this one routes to an address on a different host from
        // the app portal.
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://beian.miit.gov.cn/#/Integrated/index"))
                .navigation();
    }

    @OnClick(R.id.ll_gift)
    public void onGiftClick() {
        ARouter.getInstance().build(ARouteConfig.getWeb("", "https://m.app-portal.example/pages/news-center/details?id=5028"))
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        // fragment_my must contain every id that MyFragment_ViewBinding requires, or binding fails
        // when the fragment's views are bound.
        return R.layout.fragment_my;
    }
}
