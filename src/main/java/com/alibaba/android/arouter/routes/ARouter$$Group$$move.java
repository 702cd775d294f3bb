/*
 * Adds the three activity routes of the "move" group to the router's map from path to route
 * metadata. Each entry is keyed by the same path that its RouteMeta records.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belbedex.dlxhw.ui.activity.login.LoginActivity;
import com.belbedex.dlxhw.ui.activity.main.MainActivity;
import com.belbedex.dlxhw.ui.activity.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$move implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/move/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/move/login", "move", null, -1, Integer.MIN_VALUE));
    atlas.put("/move/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/move/main", "move", null, -1, Integer.MIN_VALUE));
    // Only the web route declares extras: "face" maps to code 0, and "title" and "url" both map to
    // code 8. The other two routes pass null.
    atlas.put("/move/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/move/web", "move", new HashMap<String, Integer>() {{put("face", 0); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
