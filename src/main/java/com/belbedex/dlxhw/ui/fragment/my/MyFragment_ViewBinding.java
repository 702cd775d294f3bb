/*
 * Connects the fragment's fifteen clickable views to its handler methods, and later disconnects
 * them. The constructor looks up each view in the source view, keeps a reference to it and
 * installs a listener that calls the matching MyFragment method. unbind removes every listener and
 * drops every reference. The target field doubles as the bound flag, so unbind may run only once
 * after construction.
 */
package com.belbedex.dlxhw.ui.fragment.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbedex.dlxhw.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private MyFragment target;

  /**
   * Each of these fields is kept only so that unbind can remove the listener it installed.
   */
  private View llUser;
  private View llNet;
  private View llOrder;
  private View llSave;
  private View llAmount;
  private View llRed;
  private View llNews;
  private View llPass;
  private View llPay;
  private View llService;
  private View llHelp;
  private View llXy;
  private View llPrivate;
  private View tvBa;
  private View llGift;

  /**
   * The description string passed with each lookup ends up in the error message if the view is
   * missing, so it names the handler that depends on that view.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the layout lacks the id, so a row removed
    // from the layout fails at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onUserClick'");
    llUser = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs, and
    // that flag is static, shared by every such listener, so a quick double tap on two rows opens
    // only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the constructor's final target parameter, not the field, so clearing the
        // field does not stop it; the listener goes quiet only because unbind removes it.
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_net, "method 'onNetClick'");
    llNet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onOrderClick'");
    llOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onSaveClick'");
    llSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_amount, "method 'onAmountClick'");
    llAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAmountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_red, "method 'onRedClick'");
    llRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onNewsClick'");
    llNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pass, "method 'onPassClick'");
    llPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onPayClick'");
    llPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onServiceClick'");
    llService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onHelpClick'");
    llHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onXyClick'");
    llXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onXyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'onPrivateClick'");
    llPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ba, "method 'onBaClick'");
    tvBa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift, "method 'onGiftClick'");
    llGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGiftClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped; otherwise a view that
    // outlives the fragment would keep the fragment reachable through the listener.
    llUser.setOnClickListener(null);
    llUser = null;
    llNet.setOnClickListener(null);
    llNet = null;
    llOrder.setOnClickListener(null);
    llOrder = null;
    llSave.setOnClickListener(null);
    llSave = null;
    llAmount.setOnClickListener(null);
    llAmount = null;
    llRed.setOnClickListener(null);
    llRed = null;
    llNews.setOnClickListener(null);
    llNews = null;
    llPass.setOnClickListener(null);
    llPass = null;
    llPay.setOnClickListener(null);
    llPay = null;
    llService.setOnClickListener(null);
    llService = null;
    llHelp.setOnClickListener(null);
    llHelp = null;
    llXy.setOnClickListener(null);
    llXy = null;
    llPrivate.setOnClickListener(null);
    llPrivate = null;
    tvBa.setOnClickListener(null);
    tvBa = null;
    llGift.setOnClickListener(null);
    llGift = null;
  }
}
