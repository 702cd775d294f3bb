/*
 * Login screen with phone and password fields, bound together with its click handlers through
 * LoginActivity_ViewBinding. The login tap checks the trimmed input and reports the first problem
 * it finds as a toast. The privacy link opens a titled web page through a route built by
 * ARouteConfig.
 */
package com.belbedex.dlxhw.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.databinding.ActivityLoginBinding;
import com.belbedex.dlxhw.ui.mvp.MVPBaseActivity;
import com.belbedex.dlxhw.utils.ToastUtil;

public class LoginActivity extends MVPBaseActivity<LoginContract.View,LoginPresenter,ActivityLoginBinding>
        implements LoginContract.View{

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean haveTitleBar() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_zc)
    public void onZcClick() {
        // The route from ARouteConfig.getWeb carries the page title and address, and navigation()
        // starts whatever screen that route maps to.
        ARouter.getInstance().build(ARouteConfig.getWeb("隐私政策","http://203.0.113.10/display/agreement?id=11")).navigation();
    }

    @OnClick(R.id.tv_login)
    public void onLoginClick(){
        String phone = et_phone.getText().toString().trim();
        // Only length is checked: an empty phone or one under 11 characters (for example 10
        // digits) stops here, while any 11 or more characters pass.
        if (TextUtils.isEmpty(phone)|| phone.length()<11){
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        String pass = et_pass.getText().toString().trim();
        if(TextUtils.isEmpty(pass)){
            ToastUtil.show("请输入登录密码");
        }
    }

    @OnClick(R.id.tv_find_pass)
    public void onFindClick(){

    }
    @OnClick(R.id.tv_register)
    public void onRegisterClick(){

    }
}
