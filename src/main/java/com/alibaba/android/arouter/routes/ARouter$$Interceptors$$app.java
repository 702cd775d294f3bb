/*
 * Registers a single interceptor class in the router's interceptor map under key 6. Because put
 * replaces values, any class already stored under 6 is overwritten.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.belbedex.dlxhw.utils.ApprovedInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(6, ApprovedInterceptorImpl.class);
  }
}
