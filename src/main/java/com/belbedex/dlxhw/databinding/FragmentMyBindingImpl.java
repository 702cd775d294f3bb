/*
 * Finds rl_title and ll_net under the root and passes them up with a local field count of zero; a
 * missing id leaves its field null.
 */
package com.belbedex.dlxhw.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.belbedex.dlxhw.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {
  public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.rl_title), root.findViewById(R.id.ll_net));
  }
}
