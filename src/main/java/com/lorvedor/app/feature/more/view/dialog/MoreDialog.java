/*
 * Dialog fragment that shows the more-apps list as pages in a ViewPager with a circle indicator,
 * driven by the injected MoreDialogPresenter. setUpDagger injects the presenter and attaches this
 * dialog as its view, and initData then asks it to load, so injection must happen first. The
 * presenter answers through renderMoreView or showError. Two buttons close the dialog, and the
 * exit button also finishes the host activity.
 */
package com.lorvedor.app.feature.more.view.dialog;

import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.lorvedor.app.feature.more.presenter.MoreDialogPresenter;
import com.lorvedor.app.feature.more.presenter.view.MoreView;
import com.lorvedor.app.feature.more.view.adapter.DialogMoreAdapter;
import com.lorvedor.app.internal.di.component.AppComponent;
import com.lorvedor.app.model.MoreModel;
import com.lorvedor.app.utils.ToastUtil;
import com.roxwin.magicsmspro.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import javax.inject.Inject;

public class MoreDialog extends BaseDialogFragment implements MoreView {

    @Inject
    MoreDialogPresenter mPresenter;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.circleIndicator)
    CirclePageIndicator mCircleIndicator;

    DialogMoreAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth;
    }

    @Override
    protected void setUpDagger() {
        super.setUpDagger();
        getComponent(AppComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMoreApp();
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    public void renderMoreView(List<MoreModel> moreModels) {
        // With no items the pager keeps its current adapter, so a null or empty result leaves the
        // dialog unchanged.
        if (moreModels == null || moreModels.isEmpty()) {
            return;
        }

        // The pages are child fragments, so the child fragment manager is used. The indicator is
        // set only after the adapter because it reads the pager's adapter.
        mAdapter = new DialogMoreAdapter(getChildFragmentManager(), moreModels);
        mViewPager.setAdapter(mAdapter);
        mCircleIndicator.setViewPager(mViewPager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        ToastUtil.showLongToast(getActivity(), message);
    }

    @OnClick(R.id.imvCancel)
    public void onCancelClick() {
        try {
            // dismissAllowingStateLoss lets the close go ahead even after the host state is saved;
            // any exception is only printed.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnExit)
    public void onExitClick() {
        try {
            dismissAllowingStateLoss();
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
