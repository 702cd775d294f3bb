/*
 * Connects layout resources to their generated binding classes for the data binding library. A
 * static table first turns each R.layout id into a small local number, and getDataBinder uses that
 * number to choose which binding class to build. Before building it, getDataBinder checks that the
 * view's tag is the exact expected string. getLayoutId does the reverse lookup, from tag string to
 * layout id, through a separate table that uses the same strings. convertBrIdToString resolves
 * variable ids, and collectDependencies adds the base adapters mapper so its bindings are also
 * available.
 */
package com.belbedex.dlxhw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbedex.dlxhw.databinding.ActivityBaseBindingImpl;
import com.belbedex.dlxhw.databinding.ActivityLoginBindingImpl;
import com.belbedex.dlxhw.databinding.ActivityMainBindingImpl;
import com.belbedex.dlxhw.databinding.ActivityWebBindingImpl;
import com.belbedex.dlxhw.databinding.ActivityWelcomeBindingImpl;
import com.belbedex.dlxhw.databinding.FragmentGameBindingImpl;
import com.belbedex.dlxhw.databinding.FragmentHomeBindingImpl;
import com.belbedex.dlxhw.databinding.FragmentMyBindingImpl;
import com.belbedex.dlxhw.databinding.HomeViewBindingImpl;
import com.belbedex.dlxhw.databinding.MyOrderBindingImpl;
import com.belbedex.dlxhw.databinding.MyServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  private static final int LAYOUT_FRAGMENTGAME = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTMY = 8;

  private static final int LAYOUT_HOMEVIEW = 9;

  private static final int LAYOUT_MYORDER = 10;

  private static final int LAYOUT_MYSERVICE = 11;

  /**
   * Sized for the eleven layouts registered below; each put pairs a resource id with one of the
   * local constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view, LAYOUT_HOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order, LAYOUT_MYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_service, LAYOUT_MYSERVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 2 and is handled by the matching case; a layout
    // id from another module gives 0, skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout inflated without its tag cannot be matched to a binding, so it is rejected
      // with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // Only the exact tag string passes. Any other tag value throws IllegalArgumentException,
          // and the message includes the received tag to help trace the mismatch.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEW: {
          if ("layout/home_view_0".equals(tag)) {
            return new HomeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDER: {
          if ("layout/my_order_0".equals(tag)) {
            return new MyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSERVICE: {
          if ("layout/my_service_0".equals(tag)) {
            return new MyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_service is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the id; a non-null result is always a freshly
    // built binding for the given view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so an unknown tag never causes a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly one dependency is returned: the library's own base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder; Java initializes it only when it is first accessed, so this table is
   * built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
   * agree on every layout. The table is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/home_view_0", R.layout.home_view);
      sKeys.put("layout/my_order_0", R.layout.my_order);
      sKeys.put("layout/my_service_0", R.layout.my_service);
    }
  }
}
