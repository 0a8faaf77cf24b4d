/*
 * Presents a dialog with eight fixed template messages in a RecyclerView and an editable text box.
 * Tapping a template copies its message into the box and into mMessageSelected. Typing in the box
 * replaces mMessageSelected with the trimmed text. OK dismisses the dialog and posts a
 * SelectTemplateMessageEvent carrying mMessageSelected. initData uses the adapter created in
 * initUI, so initUI has to run first.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.lorvedor.app.feature.event.tag.SelectTemplateMessageEvent;
import com.lorvedor.app.feature.profile.view.adapter.TemplateMessageAdapter;
import com.lorvedor.app.model.template.TemplateMessageModel;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class TemplateMessageDialogFragment extends BaseDialogFragment implements TemplateMessageAdapter.Callback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edtMessage)
    EditText edtMessage;

    TemplateMessageAdapter mAdapter;

    List<TemplateMessageModel> mMessages;

    /**
     * Holds the text posted on OK. It stays null until a template is tapped or the box is edited,
     * and then null is what gets posted.
     */
    String mMessageSelected;

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is trimmed, so typing "  hi " stores "hi".
            mMessageSelected = edtMessage.getText().toString().trim();
        }
    };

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
        // The watcher is attached here, so edits made before initUI are not tracked.
        edtMessage.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void initData() {
        super.initData();
        mMessages = new ArrayList<>();
        mMessages.add(new TemplateMessageModel(getString(R.string.busy), getString(R.string.busy_template_ms)));
        mMessages.add(new TemplateMessageModel(getString(R.string.driving), getString(R.string.driving_template_ms)));
        mMessages.add(new TemplateMessageModel(getString(R.string.meeting), getString(R.string.meeting_template_ms)));
        mMessages.add(new TemplateMessageModel(getString(R.string.working), getString(R.string.working_template_ms)));
        mMessages.add(new TemplateMessageModel(getString(R.string.fitness_gym_sport), getString(R.string.fitness_gym_template_ms)));
        mMessages.add(new TemplateMessageModel(getString(R.string.sleeping), getString(R.string.sleeping_template_ms)));
        mMessages.add(new TemplateMessageModel(getString(R.string.movie), getString(R.string.movie_template_ms)));
        mMessages.add(new TemplateMessageModel(getString(R.string.not_avaiable), getString(R.string.not_available_template_ms)));
        // The list order sets the row order, with the busy template first and the not-available
        // template last.
        mAdapter.notifyDataSetChanged(mMessages);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_template_message;
    }

    @Override
    public void onItemClick(TemplateMessageModel item) {
        mMessageSelected = item.getMessage();
        // The watcher is removed while setText runs. Otherwise afterTextChanged would replace the
        // exact template message with a trimmed copy.
        edtMessage.removeTextChangedListener(mTextWatcher);
        edtMessage.setText(mMessageSelected);
        edtMessage.addTextChangedListener(mTextWatcher);
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btnOk)
    public void onOkClick() {
        // The dismiss override swallows exceptions, so the event is still posted even if
        // dismissing fails.
        dismiss();
        EventBus.getDefault().post(new SelectTemplateMessageEvent(mMessageSelected));
    }

    @Override
    public void dismiss() {
        try {
            // dismissAllowingStateLoss lets the dialog close after the host's state has been
            // saved. Any other exception is printed and ignored.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
