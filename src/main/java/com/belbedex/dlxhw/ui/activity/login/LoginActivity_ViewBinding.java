/*
 * Connects LoginActivity's fields and click methods to views from its layout. The constructor
 * looks up both EditTexts and the four clickable views, and passes each click to the matching
 * activity method through ButterKnife's debouncing listener, which drops rapid repeat clicks. The
 * clickable views are kept in fields only so unbind can detach their listeners.
 */
package com.belbedex.dlxhw.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbedex.dlxhw.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvZc;

  private View tvLogin;

  private View tvFindPass;

  private View tvRegister;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the activity's whole window from its decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field or method in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zc, "method 'onZcClick'");
    tvZc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onZcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onLoginClick'");
    tvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pass, "method 'onFindClick'");
    tvFindPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFindClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegisterClick'");
    tvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_pass = null;

    tvZc.setOnClickListener(null);
    tvZc = null;
    tvLogin.setOnClickListener(null);
    tvLogin = null;
    tvFindPass.setOnClickListener(null);
    tvFindPass = null;
    tvRegister.setOnClickListener(null);
    tvRegister = null;
  }
}
