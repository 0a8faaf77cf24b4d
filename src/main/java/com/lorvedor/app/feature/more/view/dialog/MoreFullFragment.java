/*
 * Fragment showing one MoreModel in detail (name, developer, description, logo and a feature
 * image) and opening the app's store page when install is tapped. newInstance puts the model into
 * the arguments bundle as a Serializable under Common.KeyExtra.MORE_KEY. initDefaultData reads it
 * back and fills the views. The fragment has no presenter and does not subscribe to the event bus.
 */
package com.lorvedor.app.feature.more.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.internal.di.component.AppComponent;
import com.lorvedor.app.model.MoreModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.roxwin.magicsmspro.R;

public class MoreFullFragment extends BaseFragment {
    MoreModel mMoreModel;

    @BindView(R.id.imvLogo)
    ImageView mLogoImage;

    @BindView(R.id.tvTitle)
    TextView mTitleText;

    @BindView(R.id.tvDeveloper)
    TextView mDeveloperText;

    @BindView(R.id.tvDescription)
    TextView mDescriptionText;

    @BindView(R.id.imvFeature)
    ImageView mFeatureImage;


    public static MoreFullFragment newInstance(MoreModel product) {
        MoreFullFragment fragment = new MoreFullFragment();
        Bundle argument = new Bundle();
        argument.putSerializable(Common.KeyExtra.MORE_KEY, product);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_full;
    }

    @Override
    protected void setUpDagger() {
        getComponent(AppComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        Bundle bundle = getArguments();
        // Without arguments or a stored model, the views stay as laid out and nothing is filled.
        if (bundle != null) {
            mMoreModel = (MoreModel) bundle.getSerializable(Common.KeyExtra.MORE_KEY);
        }

        if (mMoreModel == null) {
            return;
        }

        mTitleText.setText(mMoreModel.getName());
        mDescriptionText.setText(mMoreModel.getDescription());
        mDeveloperText.setText(mMoreModel.getDeveloper());
        ImageLoader.getInstance().displayImage(mMoreModel.getImage(), mLogoImage);
        // Both images load asynchronously through the shared Universal Image Loader instance.
        ImageLoader.getInstance().displayImage(mMoreModel.getFeature(), mFeatureImage);
    }

    @OnClick(R.id.btnInstall)
    public void onInstallClick() {
        // The click reads mMoreModel directly, so it relies on initDefaultData having restored the
        // model.
        AnalyticsUtil.getInstance(getActivity()).logEventViewMoreApp(mMoreModel.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store page is addressed by the model's package name. FLAG_ACTIVITY_NEW_TASK starts
        // the viewer as its own task.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mMoreModel.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
