package com.lorvedor.app.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvedor.app.internal.di.HasComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's dialog fragments. The style and theme come from getDialogStyle and
 * getDialogTheme, the window animation from getDialogAnimation. The view is getLayoutId(), bound
 * with ButterKnife; then setUpDagger, initUI and initData run in that order.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The default bus, for posting results to the screen below.
     */
    protected EventBus mEventBus = EventBus.getDefault();

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getDialogStyle(), getDialogTheme());
    }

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
        initUI();
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        int animation = getDialogAnimation();
        if (dialog != null && dialog.getWindow() != null && animation != 0) {
            dialog.getWindow().getAttributes().windowAnimations = animation;
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * The layout this dialog shows.
     */
    protected abstract int getLayoutId();

    /**
     * One of DialogFragment's STYLE_ constants. STYLE_NO_TITLE unless overridden.
     */
    protected int getDialogStyle() {
        return DialogFragment.STYLE_NO_TITLE;
    }

    /**
     * The dialog's theme; 0 picks the default theme for the style.
     */
    protected int getDialogTheme() {
        return 0;
    }

    /**
     * A window animation style; 0 keeps the default.
     */
    protected int getDialogAnimation() {
        return 0;
    }

    protected void setUpDagger() {
    }

    protected void initUI() {
    }

    protected void initData() {
    }

    /**
     * The component of the host activity, which must implement HasComponent.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }
}
