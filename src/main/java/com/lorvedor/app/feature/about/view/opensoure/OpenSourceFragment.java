/*
 * Lists the app's open-source libraries. In initUI it reads the library name and repository arrays
 * from resources and hands them to an OpenSourceApdater on the bound ListView. In initDefaultData
 * it logs a screen-view analytics event.
 */
package com.lorvedor.app.feature.about.view.opensoure;

import android.widget.ListView;

import butterknife.BindView;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.about.view.adapter.OpenSourceApdater;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

public class OpenSourceFragment extends BaseFragment {
    @BindView(R.id.lvOpenSource)
            ListView mView;
    OpenSourceApdater mAdapter;
    String[] mLibName;
    String[] mGitHub;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_open_source;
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
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.OPEN_SOURCE);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The two arrays are matched by index, so lib_name and git_hub must list their entries in
        // the same order, and git_hub needs at least as many items as lib_name.
        mLibName = getResources().getStringArray(R.array.lib_name);
        mGitHub = getResources().getStringArray(R.array.git_hub);
        mAdapter = new OpenSourceApdater(getActivity(), mLibName,mGitHub);
        mView.setAdapter(mAdapter);
    }
}
