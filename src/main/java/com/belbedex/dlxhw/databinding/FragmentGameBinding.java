/*
 * Abstract binding for the game fragment layout; it keeps the TextView tvTitle and the
 * RecyclerViews rvType and rvList in final fields, each assigned once in the constructor from
 * views the subclass looked up.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentGameBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final RecyclerView rvType;

  public final RecyclerView rvList;

  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, RecyclerView rvType, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvType = rvType;
    this.rvList = rvList;
  }
}
