/*
 * Looks up the ten home views under the root by id and passes them to the abstract constructor.
 * Six of them are LinearLayouts, so only the order of the ids here decides which field gets which
 * row.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belbedex.dlxhw.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_title), root.findViewById(R.id.rv_hot), root.findViewById(R.id.iv_banner), root.findViewById(R.id.ll_tj), root.findViewById(R.id.ll_dlh), root.findViewById(R.id.ll_all), root.findViewById(R.id.ll_center), root.findViewById(R.id.ll_help), root.findViewById(R.id.ll_service), root.findViewById(R.id.v_banner));
  }
}
