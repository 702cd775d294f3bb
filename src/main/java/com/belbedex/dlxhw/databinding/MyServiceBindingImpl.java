/*
 * Binding whose layout has no bound views, so it hands only the root and zero local fields to
 * ViewDataBinding.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout binds no views.
 */
public class MyServiceBindingImpl extends ViewDataBinding {
  public MyServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
