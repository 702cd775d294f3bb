/*
 * Abstract binding for the main layout; it holds one WebView in a final field that is set once
 * from the view the subclass looks up.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final WebView web;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }
}
