/*
 * Base callback for the requests in Api. Kalle first parses each response into a raw HttpEntity.
 * onResponse then turns the entity's data field into T, using the type argument of the concrete
 * subclass, and calls onSuccess or onFail. On failure it shows a toast, and in every case it
 * closes the loading dialog. onException turns a transport error into a message and passes a
 * made-up failed response through onResponse, so failures follow the same path. The context and
 * loading flag can come from the constructor or be set later by Api.sendRequest.
 */
package com.belbedex.dlxhw.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.belbedex.dlxhw.R;
import com.belbedex.dlxhw.entity.HttpEntity;
import com.belbedex.dlxhw.ui.dialog.ProgressDialog;
import com.belbedex.dlxhw.ui.mvp.MVPBaseActivity;
import com.belbedex.dlxhw.utils.DialogUtil;
import com.belbedex.dlxhw.utils.Logger;
import com.belbedex.dlxhw.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 说明: 请求回调
 */
public abstract class ApiCallback<T> extends Callback<HttpEntity<T>, HttpEntity> {

    // 创建Gson
    private static Gson gson = new Gson();
    private Context context;
    private ProgressDialog loadingDialog;
    private boolean isShowLoading;

    public ApiCallback() {
    }

    /**
     * When loading is requested, the dialog is created here, and onStart or setShowLoading shows
     * it later.
     */
    public ApiCallback(Context context, boolean isShowLoading) {
        this.context = context;
        this.isShowLoading = isShowLoading;
        if (isShowLoading) {
            this.loadingDialog = DialogUtil.getProgressDialog(context);
        }
    }

    @Override
    public Type getSucceed() {
        return HttpEntity.class;
    }

    @Override
    public Type getFailed() {
        return HttpEntity.class;
    }

    @Override
    public void onStart() {
        // Only Activity contexts get a dialog, and no dialog is shown once the Activity is
        // finishing.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
            if (isShowLoading && loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onCancel() {
        if (isShowLoading && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 获取T 的 type --- 解析需要
     *
     * @return type 如：  ArrayList<NewsListBean>
     */
    private Type getType() {
        // This works only for a direct subclass with a concrete type argument. For example, new
        // ApiCallback<ArrayList<Home>>() {...} gives ArrayList<Home>. In any other case the cast
        // throws, and since the call sits inside the try in onResponse, the result becomes null.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public void onResponse(SimpleResponse<HttpEntity<T>, HttpEntity> response) {
        // Treated as failure when there is no success body or when the body reports isSuccess() as
        // false; in that case the failed body is used as the message source.
        if (response == null || response.succeed() == null || !response.succeed().isSuccess()) {
            HttpEntity responseMsg = response.succeed();
            if (responseMsg == null) {
                responseMsg = response.failed();
            }
            String msg = responseMsg.getMsg();
            onFail(responseMsg.getCode(), msg);
            // A toast shows the server message when there is one, and a generic network error text
            // otherwise.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showCenter(msg);
            } else {
                ToastUtil.showCenter(R.string.tip_net_error);
            }
            Logger.e("log_tag_http", "请求失败 --- 原因 ： 服务器返回msg ：" + msg);
        } else {
            HttpEntity<T> httpEntity = response.succeed();
            T result = null;
            if (null != httpEntity) {
                try {
                    // The data field is turned back into JSON and then parsed as T. A parse error
                    // is only logged, so onSuccess still runs, with a null result.
                    String data = gson.toJson(httpEntity.getData());
                    result = gson.fromJson(data, getType());
                } catch (Exception e) {
                    Logger.d("log_tag_http", "数据解析异常 ：" + e.getMessage());
                }
            }
            onSuccess(result, httpEntity);
        }
        // Runs after both branches, so the dialog is closed whether the request succeeded or
        // failed.
        if (isShowLoading && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 网络请求解析成功回调
     *
     * @param result 返回结果
     * @param entity 未解析结果
     */
    public abstract void onSuccess(T result, HttpEntity<T> entity);

    /**
     * 网络请求失败回调
     *
     * @param code  返回服务器code
     * @param error 返回错误信息
     */
    public abstract void onFail(int code, String error);

    @Override
    public void onException(Exception e) {
        // context.getString is called here, so a context must already be set. After that, the
        // made-up response has only a failed body, which makes onResponse take the failure branch,
        // call onFail and close the dialog.
        HttpEntity data = new HttpEntity<>();
        String errorMsg;
        // The checks run in the order shown and the first match wins; any other exception type
        // gets the unknown error text.
        if (e instanceof NetworkError) {
            errorMsg = context.getString(R.string.http_exception_network);
        } else if (e instanceof URLError) {
            errorMsg = context.getString(R.string.http_exception_url);
        } else if (e instanceof HostError) {
            errorMsg = context.getString(R.string.http_exception_host);
        } else if (e instanceof ConnectTimeoutError) {
            errorMsg = context.getString(R.string.http_exception_connect_timeout);
        } else if (e instanceof WriteException) {
            errorMsg = context.getString(R.string.http_exception_write);
        } else if (e instanceof ReadTimeoutError) {
            errorMsg = context.getString(R.string.http_exception_read_timeout);
        } else {
            errorMsg = context.getString(R.string.http_exception_unknow_error);
        }
        data.setErrorMsg(errorMsg);
        Logger.e("log_tag_http", "请求失败：" + errorMsg + " --- 异常 ： " + e.getMessage());
        ToastUtil.showCenter(R.string.tip_net_error);

        onResponse(SimpleResponse.<HttpEntity<T>, HttpEntity>newBuilder().failed(data).build());
    }

    @Override
    public void onEnd() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The dialog is shown at once only for MVPBaseActivity contexts that are not finishing, and it
     * is created the first time it is needed.
     */
    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
        if (showLoading) {
            if (context instanceof MVPBaseActivity) {
                if (((MVPBaseActivity) context).isFinishing()) {
                    return;
                }
                if (loadingDialog == null)
                    this.loadingDialog = DialogUtil.getProgressDialog(context);
                loadingDialog.show();
            }
        }
    }
}
