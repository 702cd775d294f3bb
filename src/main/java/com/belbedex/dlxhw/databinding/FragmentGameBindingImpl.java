/*
 * Looks up tv_title, rv_type and rv_list under the root, in the order the abstract constructor
 * takes them, and passes a local field count of zero.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belbedex.dlxhw.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {
  public FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tv_title), root.findViewById(R.id.rv_type), root.findViewById(R.id.rv_list));
  }
}
