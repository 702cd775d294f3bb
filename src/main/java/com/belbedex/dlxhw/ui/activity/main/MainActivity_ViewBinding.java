/*
 * ButterKnife binder that stores the TabLayoutView with id tabLayout on the activity, failing if
 * it is absent or of another type; unbind clears that field and the binder's reference.
 */
package com.belbedex.dlxhw.ui.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.ui.customview.TabLayoutView;

/**
 * Binds MainActivity's tab bar field.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, the search runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayoutView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
