package com.belbedex.dlxhw.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.ParameterizedType;

/**
 * Base for the tab fragments, built like MVPBaseActivity: the presenter is created by reflection,
 * the page layout is bound through data binding and ButterKnife. Subclasses must extend it
 * directly with concrete type arguments.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>, B extends ViewBinding> extends Fragment implements BaseView {

    public T mPresenter;
    public B mBinding;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Index 1 is T, the presenter class.
            mPresenter = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[1]).newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
        mPresenter.attachView((V) this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mBinding = (B) DataBindingUtil.bind(view);
        unbinder = ButterKnife.bind(this, view);
        handleIntent(getArguments());
        initView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void handleIntent(Bundle arguments);

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 设置titleView的topMargin等于状态栏的高度
     */
    public void setTitle(View titleView) {
        if (titleView != null) {
            ((LinearLayout.LayoutParams) titleView.getLayoutParams()).topMargin = MVPBaseActivity.getStatusBarHeight(getContext());
        }
    }

    /**
     * Hooks for the tab switch in MainActivity: a new fragment is marked shown, an existing one is
     * told when it is shown again or replaced. Nothing here needs them; Fragment.isHidden() tells
     * the same.
     */
    public void setVisible(boolean visible) {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }
}
