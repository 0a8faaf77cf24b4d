package com.lorvedor.app.base.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.internal.di.HasComponent;
import com.lorvedor.app.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. It inflates getLayoutId(), binds views with ButterKnife, then calls
 * setUpDagger, initUI and initDefaultData in that order. It drives the presenter from getPresenter
 * with the fragment's resume, pause and destroy, and registers with EventBus while the view exists
 * when isSubscribeEventBus() is true.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    private boolean mSubscribed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpDagger();
        if (isSubscribeEventBus()) {
            EventBus.getDefault().register(this);
            mSubscribed = true;
        }
        initUI();
        initDefaultData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mSubscribed) {
            EventBus.getDefault().unregister(this);
            mSubscribed = false;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * The layout this fragment shows.
     */
    protected abstract int getLayoutId();

    /**
     * Injects the fragment, usually from getComponent, and hands the view to the presenter.
     */
    protected abstract void setUpDagger();

    /**
     * Whether the fragment receives EventBus events (it then needs a public @Subscribe method).
     */
    protected abstract boolean isSubscribeEventBus();

    /**
     * The presenter whose resume, pause and destroy follow this fragment, or null.
     */
    protected abstract Presenter getPresenter();

    /**
     * Sets up the bound views. Runs after setUpDagger.
     */
    protected void initUI() {
    }

    /**
     * Loads the first data. Runs after initUI.
     */
    protected void initDefaultData() {
    }

    /**
     * Called by the host BaseActivity when Back is pressed.
     */
    public void doOnBack() {
    }

    /**
     * The component of the host activity, which must implement HasComponent.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected void showMessage(String title, String message) {
        getBaseActivity().showMessage(title, message);
    }

    protected void showConfirm(String title, String message,
                               DialogInterface.OnClickListener onYes,
                               DialogInterface.OnClickListener onNo) {
        getBaseActivity().showConfirm(title, message, onYes, onNo);
    }

    protected void showToastMessage(String message) {
        ToastUtil.showLongToast(getActivity(), message);
    }

    protected boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
