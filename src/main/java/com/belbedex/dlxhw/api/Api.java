/*
 * Sends HTTP requests through the Kalle library. initConfig must run before any request: it sets
 * the global Kalle configuration, the shared Gson used when logging POST bodies, and the device
 * and version fields. Each endpoint method calls one of the sendRequest overloads, and every
 * overload ends in the six-argument version. That version gives the callback its context and
 * loading flag, copies the parameters, sorts GET parameters by key, adds a token header, and then
 * sends either a GET query or a POST JSON body. download saves a file into a directory it empties
 * first.
 */
package com.belbedex.dlxhw.api;

import android.content.Context;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.FormBody;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.connect.BroadcastNetwork;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.Download;
import com.belbedex.dlxhw.base.BaseApplication;
import com.belbedex.dlxhw.entity.Home;
import com.belbedex.dlxhw.utils.FileUtil;
import com.belbedex.dlxhw.utils.Logger;
import com.belbedex.dlxhw.utils.SystemUtil;
import com.belbedex.dlxhw.utils.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 说明: 请求接口
 */
public class Api {

    /**
     * Given in seconds; both values are passed to Kalle with TimeUnit.SECONDS.
     */
    private static final int CONNECTION_TIMEOUT = 20;
    private static final int READ_TIMEOUT = 200;
    /**
     * Stays null until initConfig runs; the POST branch of sendRequest uses it for logging, so a
     * POST sent before initConfig would fail.
     */
    private static Gson gson;

    private static String DEVICE_DATA;
    private static String APP_VERSION;
    private static String UM_CHANNEL;

    //初始化请求
    public static void initConfig(Context context) {
        gson = new Gson();

        DEVICE_DATA = SystemUtil.getDeviceData();
        APP_VERSION = SystemUtil.getAppVersionName();
        UM_CHANNEL = SystemUtil.getUMengChannel(context);

        // Sets the global Kalle configuration, so the timeouts, logging interceptor and JSON
        // converter apply to every Kalle request, not only to those sent from this class.
        Kalle.setConfig(KalleConfig.newBuilder()
                .connectFactory(OkHttpConnectFactory.newBuilder().build())
                .connectionTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS) // 连接超时。
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .network(new BroadcastNetwork(BaseApplication.getInstance())) // 广播监听网络变化。
                .addInterceptor(new LoggerInterceptor("log_tag_http", false))
                .converter(new JsonConverter(BaseApplication.getInstance()))
                .build());
    }


    private static void sendRequest(Context context, boolean isShowLoading, RequestMethod method,
                                    String api, ApiCallback listener) {
        sendRequest(context, isShowLoading, method, api, null, listener);
    }

    /**
     * Shorthand for a POST request with no parameters.
     */
    private static void sendRequest(Context context, boolean isShowLoading, String api, ApiCallback listener) {
        sendRequest(context, isShowLoading, RequestMethod.POST, api, null, listener);
    }

    private static void sendRequest(Context context, boolean isShowLoading, String api,
                                    HashMap<String, Object> params, ApiCallback listener) {
        sendRequest(context, isShowLoading, RequestMethod.POST, api, params, listener);
    }

    /**
     * 统一添加请求参数
     */
    private static LinkedHashMap<String, Object> addCommParams(RequestMethod method, HashMap<String, Object> params) {
        // A new map is always built, so the caller's HashMap is never changed by the sorting or
        // the key removal done later. For methods other than POST and GET, the result stays empty
        // and the given parameters are dropped.
        LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
        if (method == RequestMethod.POST) {
            if (null != params)
                paramsMap.putAll(params);
        } else if (method == RequestMethod.GET) {
            if (null != params)
                paramsMap.putAll(params);
        }
        if (method == RequestMethod.GET) {
            // sortParams reorders the map in place, so its return value is not needed here.
            sortParams(paramsMap);
        }

        return paramsMap;
    }

    /**
     * 将LinkedHashMap转成Kalle GET的参数形式
     *
     * @param paramsMap 请求参数
     * @return Kalle GET的Params
     */
    private static Params buildParamsGET(LinkedHashMap<String, Object> paramsMap) {
        // Entries with null values are skipped, and every other value is sent as its toString()
        // text.
        Params.Builder paramsBuilder = Params.newBuilder();
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            Object object = entry.getValue();
            if (object != null) {
                paramsBuilder.add(entry.getKey(), object.toString());
            }
        }
        return paramsBuilder.build();
    }

    /**
     * 将LinkedHashMap转成Kalle的表单请求体
     *
     * @param paramsMap 请求参数
     * @return Kalle的FormBody
     */
    private static FormBody buildFormBody(LinkedHashMap<String, Object> paramsMap) {
        FormBody.Builder paramsBuilder = FormBody.newBuilder();
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            Object object = entry.getValue();
            if (object != null) {
                paramsBuilder.param(entry.getKey(), object.toString());
            }
        }
        return paramsBuilder.build();
    }

    /**
     * 将LinkedHashMap转成请求参数
     *
     * @param paramsMap 请求参数
     * @return String
     */
    private static String getUrlParams(LinkedHashMap<String, Object> paramsMap) {
        // Produces a query-style string with a trailing '&'. For example, {a=1, b=null, c=x} gives
        // "a=1&c=x&". It is used only for the debug log.
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            Object object = entry.getValue();
            if (object != null) {
                params.append(entry.getKey() + "=" + object + "&");
            }
        }
        return params.toString();
    }

    /**
     * key 字符升序排序
     *
     * @param params 请求参数的map
     * @return 排序后的map
     */
    private static LinkedHashMap<String, Object> sortParams(LinkedHashMap<String, Object> params) {
        //变为list 进行排序
        List<HashMap.Entry<String, Object>> list = new ArrayList<>(params.entrySet());
        //进行排序
        Collections.sort(list, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        //将集合重新放回LinkedHashMap
        params.clear();
        // A LinkedHashMap keeps insertion order, so clearing the map and re-inserting the sorted
        // entries leaves it iterating in key order.
        for (Map.Entry<String, Object> entry : list) {
            params.put(entry.getKey(), entry.getValue());
        }
        return params;
    }

    private static void sendRequest(Context context, boolean isShowLoading, RequestMethod method,
                                    String api, HashMap<String, Object> params, ApiCallback listener) {
        // The callback is set up before the request starts. With loading enabled, setShowLoading
        // may show the dialog right away, and onStart then finds it already showing.
        listener.setContext(context);
        listener.setShowLoading(isShowLoading);
        LinkedHashMap<String, Object> paramsMap = addCommParams(method, params);
        Logger.d("log_tag_http", getUrlParams(paramsMap) + "key=YOUR_API_KEY");
        String token;
        // When no user is logged in, the token header is still sent, with an empty value.
        if (UserUtils.isLogin())
            token = UserUtils.getUser().getToken();
        else
            token = "";
        switch (method) {
            case GET:
                // Any "params" key is removed before the GET query is built, so it never reaches
                // the URL.
                paramsMap.remove("params");
                // Requests are tagged with the calling context so they can be identified by it
                // within Kalle.
                Kalle.get(Url.newBuilder(api).addQuery(buildParamsGET(paramsMap)).build())
                        .addHeader("token", token)
                        .tag(context)
                        .perform(listener);
                break;
            // Every method other than GET ends up here and is sent as a POST, with the parameters
            // serialized as a JSON body.
            default:
                Logger.printJson("log_tag_http", gson.toJson(paramsMap));
                Kalle.post(api)
                        .tag(context)
                        .body(new JsonBody(new Gson().toJson(paramsMap)))
                        .addHeader("token", token)
                        .perform(listener);
                break;
        }
    }

    /**
     * @param context     上下文
     * @param apkUrl      下载地址
     * @param packageName 包名
     * @param progressBar 下载进度 {@link Download.ProgressBar}
     * @param callback    回调 {@link Callback}
     */
    public static Canceller download(Context context, String apkUrl, String packageName,
                                     Download.ProgressBar progressBar, Callback callback) {
        // Files go into a fixed apk folder under the storage root. The folder is emptied before
        // each download, and the file is named after packageName.
        File directoryRoot = FileUtil.getRootPath();
        String path = directoryRoot.getAbsolutePath() + File.separator + "BaiFenZhiLiu" + File.separator + "apk";
        if (FileUtil.initDirectory(path)) {
            FileUtil.delAllFile(path);
            return Kalle.Download.get(apkUrl)
                    .sslSocketFactory(null)
                    .tag(context)
                    .directory(path)
                    .fileName(packageName)
                    .onProgress(progressBar)
                    .perform(callback);
        } else {
            // Returns null when the directory cannot be prepared; otherwise it returns the
            // Canceller for the running download.
            return null;
        }
    }

    public static void getCode(Context context, HashMap<String, Object> params,
                               ApiCallback<ArrayList<Home>> callback) {
        // Sends a GET to the base address plus the code endpoint, with the loading dialog enabled,
        // and parses the data field as a list of Home.
        sendRequest(context, true, RequestMethod.GET, ApiUtil.getBaseApi() + ApiConstant.GET_CODE, params, callback);
    }

}
