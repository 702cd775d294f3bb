/*
 * Looks up the view with id web under the root and hands it to the abstract binding, with zero
 * observed local fields.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belbedex.dlxhw.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
  public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.web));
  }
}
