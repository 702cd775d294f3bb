/*
 * Abstract binding for the home fragment layout; it keeps ten views, each in a final field
 * assigned once in the constructor from the view the subclass looked up.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stx.xhb.xbanner.XBanner;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final RecyclerView rvHot;

  public final ImageView ivBanner;

  /**
   * Six LinearLayouts follow, llTj through llService, in the same order as the constructor
   * parameters.
   */
  public final LinearLayout llTj;

  public final LinearLayout llDlh;

  public final LinearLayout llAll;

  public final LinearLayout llCenter;

  public final LinearLayout llHelp;

  public final LinearLayout llService;

  /**
   * An XBanner view from the xbanner library, separate from the ImageView ivBanner.
   */
  public final XBanner vBanner;

  /**
   * The parameter order must match the arguments in FragmentHomeBindingImpl: six parameters share
   * one type, so a swap would still compile and bind the wrong row.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView rvHot, ImageView ivBanner, LinearLayout llTj, LinearLayout llDlh, LinearLayout llAll, LinearLayout llCenter, LinearLayout llHelp, LinearLayout llService, XBanner vBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvHot = rvHot;
    this.ivBanner = ivBanner;
    this.llTj = llTj;
    this.llDlh = llDlh;
    this.llAll = llAll;
    this.llCenter = llCenter;
    this.llHelp = llHelp;
    this.llService = llService;
    this.vBanner = vBanner;
  }
}
