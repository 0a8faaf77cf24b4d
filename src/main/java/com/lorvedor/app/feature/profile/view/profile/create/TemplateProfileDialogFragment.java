/*
 * Lets the user choose a schedule template from a list built from two parallel string arrays. Each
 * title is paired with the message at the same index. The first template is preselected. Tapping a
 * row posts a TemplateScheduleEvent for that template and closes the dialog at once. OK posts
 * whichever template is current, which is the first one unless a row was tapped.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.schedule.TemplateScheduleEvent;
import com.lorvedor.app.feature.profile.view.adapter.TemplateMessageAdapter;
import com.lorvedor.app.model.template.TemplateMessageModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TemplateProfileDialogFragment extends BaseDialogFragment implements TemplateMessageAdapter.Callback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    TemplateMessageAdapter mAdapter;

    List<TemplateMessageModel> mTemplates;
    /**
     * mTitle and mMessages are read by index together, so their lengths are expected to match.
     */
    String[] mTitle;

    String[] mMessages;

    TemplateMessageModel mTemplate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        super.initUI();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new TemplateMessageAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle = getResources().getStringArray(R.array.schedule_template_title);
        mMessages = getResources().getStringArray(R.array.schedule_template_message);
        mTemplates = new ArrayList<>();
        // The loop is bounded by the title count. A message array shorter than the title array
        // throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < mTitle.length; i++) {
            mTemplates.add(new TemplateMessageModel(mTitle[i], mMessages[i]));
        }
        mAdapter.notifyDataSetChanged(mTemplates);
        // Preselects the first template so that OK always has a value. An empty title array makes
        // this get(0) throw.
        mTemplate = mTemplates.get(0);
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.SELECT_REPLY_GROUP);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_template_profile;
    }

    @Override
    public void onItemClick(TemplateMessageModel item) {
        mTemplate = item;
        // This posts before dismissing, while onOkClick dismisses first. In both cases the event
        // is sent because dismiss catches its own exceptions.
        EventBus.getDefault().post(new TemplateScheduleEvent(mTemplate));
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btnOk)
    public void onOkClick() {
        dismiss();
        EventBus.getDefault().post(new TemplateScheduleEvent(mTemplate));
    }

    @Override
    public void dismiss() {
        try {
            // Closing is allowed even after the host has saved its state. Any exception is printed
            // rather than propagated.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
