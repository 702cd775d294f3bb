/*
 * Abstract binding that keeps the RelativeLayout rlTitle and the LinearLayout llNet in final
 * fields, each assigned once in the constructor.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
  public final RelativeLayout rlTitle;

  public final LinearLayout llNet;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlTitle, LinearLayout llNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.llNet = llNet;
  }
}
