/*
 * Edits and saves the single driving profile: loads the existing tag through
 * ProfileDrivePresenter, shows its enabled state, message and reply target, and on save builds a
 * new TagModel with fixed rules (SMS and missed-call replies on, ring and vibrate off) and hands
 * it back to the presenter. The reply target is kept as mReplySelected plus mReplyMode; it is set
 * by renderTagView or renderDefaultView, changed through ReplyListDialogFragment, whose choice
 * arrives as a SelectGroupEvent, and turned back into a mode in doAction. Enabling the profile and
 * saving both require the remove-ads purchase, otherwise the purchase dialog is shown. Saving
 * starts from the menu or from a TagEvent.SAVE_TAG on the event bus.
 */
package com.lorvedor.app.feature.profile.view.profile.drive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.tag.SelectGroupEvent;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.feature.profile.presenter.ProfileDrivePresenter;
import com.lorvedor.app.feature.profile.presenter.view.ProfileDriveView;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.feature.profile.view.profile.create.ReplyListDialogFragment;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.utils.ToastUtil;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ProfileDriveFragment extends BaseFragment implements ProfileDriveView {
    /**
     * Which picker the next SelectGroupEvent belongs to; 106 is the only value ever assigned, and
     * onEvent(SelectGroupEvent) ignores events unless it holds 106.
     */
    int mReplyPicker = 106; // 106 reply list
    /**
     * Reply mode written into the saved TagModel; starts as REPLY_ALL and is overwritten from the
     * loaded tag, from a picked group, or in doAction.
     */
    int mReplyMode = Common.Tag.REPLY_ALL;
    /**
     * Current reply target; ALL and CONTACT carry ids -1 and -2, and any other id is treated as a
     * real group. Null until a render callback or a dialog pick sets it.
     */
    GroupModel mReplySelected;

    @BindView(R.id.sc_enable)
    SwitchCompat scEnable;

    @BindView(R.id.edt_message)
    EditText edtMessage;

    @Inject
    ProfileDrivePresenter mPresenter;
    @BindView(R.id.tvReplyList)
    TextView tvReplyList;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_drive;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first: mPresenter is null until inject() fills it, so setView would
        // throw a NullPointerException otherwise.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // Sentinel groups for the fixed reply choices, ids -1 ALL, -2 CONTACT, -3 NONE, matching
        // the id checks in onEvent and doAction; they are built before getTagDrive() is called
        // because renderTagView and renderDefaultView assign them to mReplySelected.
        ALL = new GroupModel();
        ALL.setName(getString(R.string.all_txt));
        ALL.setId(-1L);

        CONTACT = new GroupModel();
        CONTACT.setName(getString(R.string.contact_only_txt));
        CONTACT.setId(-2L);


        NONE = new GroupModel();
        NONE.setName(getString(R.string.none_txt));
        NONE.setId(-3L);

        mPresenter.getTagDrive();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The group list is reloaded on every resume, and showReplyDialog reads it through
        // getGroupData().
        mPresenter.getListGroup();
    }

    /**
     * For select group (replylist)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the group picker started with request code 101 are handled by the presenter.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_profile_drive, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save action is consumed here; every other item returns the superclass result.
        boolean isConsumed = true;
        switch (item.getItemId()) {
            case R.id.action_save:
                doAction();
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);
                break;
        }
        return isConsumed;
    }

    @OnClick(R.id.boxReplyList)
    public void onReplyClick() {
        // Set to 106 before opening so the SelectGroupEvent that follows is applied to the reply
        // list.
        mReplyPicker = 106;
        showReplyDialog(mReplyPicker, mReplySelected);
    }

    /**
     * @param compoundButton The compound button view whose state has changed.
     * @param b              The new checked state of buttonView.
     */
    @OnCheckedChanged({R.id.sc_enable})
    public void onCheckChange(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.sc_enable:
                if (b) {
                    // Enabling requires the purchase; without it the dialog opens and the switch
                    // is flipped back. That setChecked(false) re-enters this method with b false,
                    // which does nothing, so there is no loop.
                    if (!getBaseActivity().isRemoveAdPurchased()) {
                        getBaseActivity().purchaseDialog();
                        scEnable.setChecked(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(TagEvent eventMessage) {
        // SAVE_TAG saves exactly as the menu item does; SELECT_GROUP opens SelectGroupActivity,
        // whose result returns through onActivityResult.
        if (TagEvent.SAVE_TAG == eventMessage) {
            doAction();
        } else if (TagEvent.SELECT_GROUP == eventMessage) {
            Intent intent = SelectGroupActivity.getCallingIntent(getActivity());
            startActivityForResult(intent, 101);
        }
    }

    @Subscribe
    public void onEvent(SelectGroupEvent event) {
        if (mReplyPicker == 106) {
            // Maps the picked group to a mode by id: -1 gives REPLY_ALL, -2 gives REPLY_CONTACT,
            // and any other id, including NONE's -3, gives REPLY_GROUP. Example: a group with id 7
            // sets REPLY_GROUP and the label shows its name.
            mReplySelected = event.getGroupModel();
            if (mReplySelected.getId() == -1)
                mReplyMode = Common.Tag.REPLY_ALL;       //    ALL
            else if (mReplySelected.getId() == -2)
                mReplyMode = Common.Tag.REPLY_CONTACT;       //    CONTACT
            else
                mReplyMode = Common.Tag.REPLY_GROUP;     //    GROUP
            tvReplyList.setText(mReplySelected.getName());
        }
    }

    /**
     * Built in initDefaultData; null before it runs.
     */
    GroupModel ALL;
    GroupModel CONTACT;
    GroupModel NONE;
    @Override
    public void notifyDataSetChanged(List<GroupModel> data) {
    }

    public void showReplyDialog(int mode, GroupModel groupSelected) {

        List<GroupModel> list = new ArrayList<>();
        // The dialog gets clones rather than the presenter's own GroupModel objects; a null group
        // list yields an empty list, and an item whose clone fails is left out after its stack
        // trace is printed.
        if (mPresenter.getGroupData() != null) {
            for (GroupModel item : mPresenter.getGroupData()) {
                try {
                    list.add(item.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }

        ReplyListDialogFragment replyListDialog = ReplyListDialogFragment.newInstance(mode, list, groupSelected);
        replyListDialog.show(getChildFragmentManager(), "reply_list");
    }

    @Override
    public void renderContactView(ContactModel contactModel) {
    }

    @Override
    public void showCreateTagSuccess() {
        showToastMessage(getString(R.string.create_profile_success_ms));
    }

    @Override
    public void showCreateTagFail() {
        showError(getString(R.string.dnd_label_create_fail));
    }

    @Override
    public void showEditTagSuccess() {
        showToastMessage(getString(R.string.edit_profile_success_ms));
    }

    @Override
    public void showEditTagFail() {
        showError(getString(R.string.dnd_label_edit_fail));
    }

    @Override
    public void renderTagView(TagModel model) {
        // Setting the switch fires onCheckChange, so a tag stored as enabled without the purchase
        // is switched back off and the purchase dialog shows.
        scEnable.setChecked(model.isEnabled());
        edtMessage.setText(model.getTagMessage());


        mReplyMode = model.getReplyListMode();
        // A mode outside the three cases leaves mReplySelected and the label unchanged; so does
        // REPLY_GROUP when the tag holds no group.
        switch (mReplyMode) {
            case Common.Tag.REPLY_ALL:
                mReplySelected = ALL;
                tvReplyList.setText(getString(R.string.all_txt)); // mặc định  ALL
                break;
            case Common.Tag.REPLY_CONTACT:
                mReplySelected = CONTACT;
                tvReplyList.setText(R.string.contact_txt);// hiện thị contact only
                break;
            case Common.Tag.REPLY_GROUP:        // mode group - list grouops
                mReplySelected = model.getReplyListGroup();         // group thì lưu group đó. setText cho nó là tên của group đó
                if (mReplySelected != null)
                    tvReplyList.setText(mReplySelected.getName());
                break;
        }

    }

    @Override
    public void renderDefaultView() {
        // With no stored tag the reply target falls back to ALL.
        mReplySelected = ALL;
        tvReplyList.setText(R.string.all_txt); // mặc định  ALL
    }

    @Override
    public void resetErrorFields() {

    }

    @Override
    public void showErrorEmptyMessage() {
        ToastUtil.showLongToast(getActivity(), getString(R.string.dnd_label_enter_message_here));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    private void doAction() {
        if (!getBaseActivity().isRemoveAdPurchased()) {
            getBaseActivity().purchaseDialog();
        } else {
            TagModel model = new TagModel();
            // Each save builds a fresh model whose id is the current time in milliseconds as a
            // string, so every save gets a new id.
            model.setTagId(String.valueOf(System.currentTimeMillis()));
            model.setTagTitle(getString(R.string.profile_drive));
            model.setTagMessage(edtMessage.getText().toString().trim());

            // Fixed rules for driving: reply to SMS and to missed calls, and silence both ring and
            // vibration.
            model.setEnableResponseSms(true);
            model.setEnableResponseMissingCall(true);

            model.setTurnOffRing(true);
            model.setTurnOffVibrate(true);
            // time
            model.setTimeFrom(0L);
            model.setTimeTo(0L);

            // date
            model.setDateFrom(0L);
            model.setDateTo(0L);
            // Time and date bounds are always 0 and weekdays null for the drive profile, whatever
            // the loaded tag held.
            model.setWeekDays(null);

            //reply list
            if (mReplySelected != null) {
                // Re-derives the mode from the selection so it matches the label; only a real
                // group is stored via setReplyListGroup, so ALL and CONTACT save no group. If
                // mReplySelected is null, the mode from the last render or pick is kept.
                if (mReplySelected.getId() == -1) mReplyMode = Common.Tag.REPLY_ALL;            //    ALL
                else if (mReplySelected.getId() == -2) mReplyMode = Common.Tag.REPLY_CONTACT;    //    CONTACT
                else {                                                              //    GROUP
                    mReplyMode = Common.Tag.REPLY_GROUP;
                    model.setReplyListGroup(mReplySelected);
                }
            }
            model.setReplyListMode(mReplyMode);
            // Enabled state comes from the switch, which onCheckChange keeps off without the
            // purchase.
            model.setEnabled(scEnable.isChecked());
            model.setDrive(true);

            mPresenter.doAction(model);
        }
    }

}
