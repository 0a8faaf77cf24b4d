/*
 * Renders one help page: newInstance stores a HelpModel in the arguments, and initDefaultData
 * later reads it back to fill the title and description and to show the start button only on the
 * last page. Tapping that button finishes the host activity. The fragment opts out of the event
 * bus, Dagger setup and a presenter.
 */
package com.lorvedor.app.feature.help;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.help.HelpModel;
import com.roxwin.magicsmspro.R;

public class HelpFragment extends BaseFragment {
    @BindView(R.id.tvTitle)
    TextView mTitleText;
    @BindView(R.id.tvDescription)
    TextView mDescriptionText;
    @BindView(R.id.btn_start)
    Button mStartButton;
    @BindView(R.id.imv_content)
    ImageView mBackgroundImage;

    public HelpFragment() {
    }

    public static HelpFragment newInstance(HelpModel model) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putSerializable(Common.KeyExtra.HELP_KEY, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void setUpDagger() {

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
    protected void initDefaultData() {
        super.initDefaultData();
        // Requires arguments set by newInstance; a null model leaves the views with their layout
        // defaults.
        HelpModel model = (HelpModel) getArguments().getSerializable(Common.KeyExtra.HELP_KEY);
        if (model != null) {
            mTitleText.setText(model.getTitle());
            mDescriptionText.setText(model.getDescription());
            mStartButton.setVisibility(model.isLastItem() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.btn_start)
    public void onStartClick() {
        // Ends the entire help activity, not just this page.
        getActivity().finish();
    }
}
