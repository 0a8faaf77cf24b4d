/*
 * Builds or edits a TagModel profile: its title, message, reply switches, active time window,
 * run-by schedule, and the lists of who gets a reply and who does not. Views hold the text and
 * checkbox state. The injected presenter holds the chosen times, dates, week days and loaded
 * groups, and it calls back through the TagCreateView methods. Picker and list dialogs report
 * their picks as EventBus events. The @Subscribe handlers route each event using mTimePicker,
 * mDatePicker or mReplyPicker, which a click handler sets just before it opens the dialog. A
 * TagEvent.SAVE_TAG event runs doAction, which merges view and presenter state into a fresh
 * TagModel and hands it to the presenter.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.dialog.ConfirmDialog;
import com.lorvedor.app.base.dialog.MessageDialog;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.schedule.TemplateScheduleEvent;
import com.lorvedor.app.feature.event.tag.DeleteGroupEvent;
import com.lorvedor.app.feature.event.tag.SelectDateEvent;
import com.lorvedor.app.feature.event.tag.SelectGroupEvent;
import com.lorvedor.app.feature.event.tag.SelectTemplateMessageEvent;
import com.lorvedor.app.feature.event.tag.SelectTimeEvent;
import com.lorvedor.app.feature.event.tag.TagEvent;
import com.lorvedor.app.feature.profile.presenter.CreateTagPresenter;
import com.lorvedor.app.feature.profile.presenter.view.TagCreateView;
import com.lorvedor.app.feature.profile.view.custom.GroupView;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.model.template.TemplateMessageModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.ToastUtil;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The screen state is split in two: schedule values live in the presenter and are read back
 * through its getters in doAction, while run-by mode and reply choices live in the fields below.
 */
public class CreateTagFragment extends BaseFragment implements TagCreateView {

    @BindView(R.id.edt_title) EditText edtTitle;
    @BindView(R.id.tip_title) TextInputLayout tipTitle;

    @BindView(R.id.tvMessage) TextView tvMessage;
    @BindView(R.id.edt_message) EditText edtMessage;
    @BindView(R.id.tip_message) TextInputLayout tipMessage;

    @BindView(R.id.cbPhoneAuto) CheckBox cbResponseMissingCall;
    @BindView(R.id.cbSmsAuto) CheckBox cbResponseSms;
    @BindView(R.id.cbTurnOffRing) CheckBox cbTurnOffRing;
    @BindView(R.id.cb_group_contacts) CheckBox cbGroupContacts;

    @BindView(R.id.box_group_contact) View boxGroupContacts;
    @BindView(R.id.cb_setup_time) CheckBox cbSetupTime;
    @BindView(R.id.tvTimeFrom) TextView tvTimeFrom;
    @BindView(R.id.tvTimeTo) TextView tvTimeTo;
    @BindView(R.id.tvDateFrom) TextView tvDateFrom;
    @BindView(R.id.tvDateTo) TextView tvDateTo;

    @BindView(R.id.rbRunByTime) RadioButton rbRunByTime;
    @BindView(R.id.rbRunByDays) RadioButton rbRunByWeek;
    @BindView(R.id.rbRunByDate) RadioButton rbRunByDate;

    @BindView(R.id.boxDateFromTo) View boxDateFromTo;
    @BindView(R.id.boxWeek) View boxWeek;

    @BindView(R.id.cbMonday) CheckBox cbMonday;
    @BindView(R.id.cbTuesday) CheckBox cbTuesday;
    @BindView(R.id.cbWednesday) CheckBox cbWednesday;
    @BindView(R.id.cbThursday) CheckBox cbThursday;
    @BindView(R.id.cbFriday) CheckBox cbFriday;
    @BindView(R.id.cbSaturday) CheckBox cbSaturday;
    @BindView(R.id.cbSunday) CheckBox cbSunday;

    @BindView(R.id.tvReplyList) TextView tvReplyList;

    @BindView(R.id.tvNoReplyList) TextView tvNoReplyList;

    @BindView(R.id.group_view) GroupView groupView;

    @BindView(R.id.bt_delete) Button btDelete;

    @Inject
    CreateTagPresenter mPresenter;

    // Time picker: 102 = from, 103 = to. Date picker: 105 = from, 104 = to.
    int mTimePicker = 102;
    int mDatePicker = 105;
    // Run by mode: 1 = time, 2 = date range, 3 = week days.
    int mRunByMode = Common.Tag.RUN_BY_TIME;
    // Reply mode: 100 = all, 101 = contacts, 102 = group.
    int mReplyMode = Common.Tag.REPLY_ALL;
    // Reply picker: 106 = reply list, 107 = no reply list.
    int mReplyPicker = 106;
    // No reply mode: 103 = none, 104 = contacts, 105 = group.
    int mNoReplyMode = Common.Tag.NO_REPLY_NONE;
    /**
     * The current reply and no-reply choices. Each is either one of the ALL, CONTACT or NONE
     * placeholders or a real group picked from the list; doAction turns them back into modes by
     * id.
     */
    GroupModel mReplySelected,mNoReplySelected;

    /**
     * Placeholder GroupModels built in initDefaultData with ids -1, -2 and -3. Those ids, not the
     * names, are what the SelectGroupEvent handler and doAction compare against, so real groups
     * must not use them.
     */
    GroupModel ALL, CONTACT, NONE;

    /**
     * The tag travels as a Serializable argument under TAG_KEY; initDefaultData later passes the
     * whole arguments bundle to the presenter's processBundle.
     */
    public static CreateTagFragment newInstance(TagModel tagModel){
        CreateTagFragment createTagFragment = new CreateTagFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Common.KeyExtra.TAG_KEY, tagModel);
        createTagFragment.setArguments(bundle);
        return createTagFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_tag2;
    }

    @Override
    protected void setUpDagger() {
        // Injection must run before setView, since mPresenter is null until the component fills
        // it.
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
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // A screen-view analytics event is logged on each call.
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.CREATE_TAG);

        // The placeholders are built before processBundle runs, so ALL, CONTACT and NONE already
        // exist if that call leads to renderTagView or renderDefaultView, both of which assign
        // them.
        ALL = new GroupModel();
        ALL.setName(getString(R.string.all_txt));
        ALL.setId(-1L);
        CONTACT = new GroupModel();
        CONTACT.setName(getString(R.string.contact_only_txt));
        CONTACT.setId(-2L);
        NONE = new GroupModel();
        NONE.setName(getString(R.string.none_txt));
        NONE.setId(-3L);
        mPresenter.processBundle(getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The group list is requested on every resume, including the return from
        // SelectGroupActivity; results arrive through notifyDataSetChanged.
        mPresenter.getListGroup();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, false, null).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the presenter, including request code 101 from the
        // SELECT_GROUP branch of onEvent(TagEvent).
        mPresenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void showErrorEmptyTitle() {
        // The error text is shown on the title's TextInputLayout and focus moves there;
        // resetErrorFields clears it again.
        tipTitle.setError(getString(R.string.dnd_label_enter_profile_name_here));
        tipTitle.requestFocus();
    }

    @Override
    public void showErrorEmptyMessage() {
        ToastUtil.showLongToast(getActivity(),getString(R.string.dnd_label_enter_message_here));
    }

    @Override
    public void showErrorEmptyTime() {
        showError(getString(R.string.dnd_label_pick_time));
    }

    @Override
    public void renderContactView(ContactModel contactModel) {

    }

    @Override
    public void showCreateTagSuccess() {
        // The host activity may already be gone when the presenter reports back, so finish is
        // skipped in that case.
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public void showCreateTagFail() {
        showError(getString(R.string.dnd_label_create_fail));
    }

    @Override
    public void showEditTagSuccess() {
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public void showEditTagFail() {
        showError(getString(R.string.dnd_label_edit_fail));
    }

    public void  showHideGroupContactsView(boolean isShow){
        boxGroupContacts.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void  showHideSetupTimeView(boolean isShow){

    }

    @Override
    public void renderTagView(TagModel source) {
        // Fills every control from a saved tag.
        btDelete.setVisibility(View.GONE);
        edtTitle.setText(source.getTagTitle());
        tvMessage.setText(source.getTagMessage());
        edtMessage.setText(source.getTagMessage());
        cbResponseSms.setChecked(source.isEnableResponseSms());
        cbTurnOffRing.setChecked(source.isTurnOffRing());
        cbResponseMissingCall.setChecked(source.isEnableResponseMissingCall());
        // The setup-time box is checked only when both ends are non-zero, but each end is still
        // passed to the presenter on its own. For example, timeFrom set with timeTo 0 pushes only
        // the start time and leaves the box as it was.
        if(source.getTimeFrom() != 0 && source.getTimeTo() != 0){
            cbSetupTime.setChecked(true);
        }
        if(source.getTimeFrom() != 0){
            Calendar calFrom = Calendar.getInstance();
            calFrom.setTimeInMillis(source.getTimeFrom());
            mPresenter.setTimeFrom(calFrom);
        }

        if(source.getTimeTo() != 0){
            Calendar calTo = Calendar.getInstance();
            calTo.setTimeInMillis(source.getTimeTo());
            mPresenter.setTimeTo(calTo);
        }
        // RadioButton.setChecked does not fire the @OnClick handlers, so each case repeats the
        // work of onRunByTimeClick, onRunByDateClick or onRunByDaysCheckClick. The date case uses
        // the saved dates instead of today and today plus two days.
        switch (source.getRunByMode()) {
            case Common.Tag.RUN_BY_TIME:
                rbRunByTime.setChecked(true);
                mRunByMode = Common.Tag.RUN_BY_TIME;
                mPresenter.clearValueSelected();
                boxDateFromTo.setVisibility(View.GONE);
                boxWeek.setVisibility(View.GONE);
                break;
            case Common.Tag.RUN_BY_DATE:
                rbRunByDate.setChecked(true);
                mRunByMode = Common.Tag.RUN_BY_DATE;
                mPresenter.clearValueSelected();
                boxDateFromTo.setVisibility(View.VISIBLE);
                boxWeek.setVisibility(View.GONE);
                Calendar dateFrom = Calendar.getInstance();
                dateFrom.setTimeInMillis(source.getDateFrom());
                mPresenter.setDateFrom(dateFrom);
                Calendar dateTo = Calendar.getInstance();
                dateTo.setTimeInMillis(source.getDateTo());
                mPresenter.setDateTo(dateTo);
                break;
            case Common.Tag.RUN_BY_WEEK:
                rbRunByWeek.setChecked(true);
                mRunByMode = Common.Tag.RUN_BY_WEEK;
                mPresenter.clearValueSelected();
                boxDateFromTo.setVisibility(View.GONE);
                boxWeek.setVisibility(View.VISIBLE);

                // Week days are stored as "|"-separated day numbers
                String weekDays = source.getWeekDays();
                if(!TextUtils.isEmpty(weekDays)){
                    // A stored "2|4" splits into {"2","4"}, which are Calendar.MONDAY and
                    // Calendar.WEDNESDAY, so those two boxes get checked. A non-numeric piece
                    // makes Integer.parseInt throw NumberFormatException.
                    String[] dayNumbers = weekDays.trim().split("[|]");
                    Set<Integer> listDays = new HashSet<>();
                    for(String day : dayNumbers){
                          listDays.add(Integer.parseInt(day));
                    }
                    showWeekDays(listDays);
                }
                break;
        }

        // The stored mode decides which placeholder or saved group becomes the current selection.
        // For REPLY_GROUP with no saved group, mReplySelected becomes null and the label keeps its
        // previous text.
        mReplyMode = source.getReplyListMode();
        switch (mReplyMode){
            case Common.Tag.REPLY_ALL:
                mReplySelected = ALL;
                tvReplyList.setText(R.string.all_txt);
                break;
            case Common.Tag.REPLY_CONTACT:
                mReplySelected = CONTACT;
                tvReplyList.setText(R.string.contact_txt);
                break;
            case Common.Tag.REPLY_GROUP:
                mReplySelected = source.getReplyListGroup();
                if(mReplySelected != null){
                    tvReplyList.setText(mReplySelected.getName());
                }
                break;
        }

        // Same pattern for the no-reply side, using NONE instead of ALL.
        mNoReplyMode = source.getNoReplyListMode();
        switch (mNoReplyMode){
            case Common.Tag.NO_REPLY_NONE:
                mNoReplySelected = NONE;
                tvNoReplyList.setText(R.string.none_txt);
                break;
            case Common.Tag.NO_REPLY_CONTACT:
                mNoReplySelected = CONTACT;
                tvNoReplyList.setText(R.string.contact_txt);
                break;
            case Common.Tag.NO_REPLY_GROUP:
                mNoReplySelected = source.getNoReplyListGroup();
                if(mNoReplySelected != null){
                    tvNoReplyList.setText(mNoReplySelected.getName());
                }
                break;
        }
    }

    @Override
    public void renderDefaultView() {
        // For a new tag the window starts now and ends two hours later, for example 09:15 to
        // 11:15. Replies default to everyone and no one is excluded.
        btDelete.setVisibility(View.GONE);
        Calendar calFrom = Calendar.getInstance();
        mPresenter.setTimeFrom(calFrom);
        Calendar calTo = Calendar.getInstance();
        calTo.add(Calendar.HOUR,2);
        mPresenter.setTimeTo(calTo);
        mReplySelected = ALL;
        tvReplyList.setText(mReplySelected.getName());
        mNoReplySelected = NONE;
        tvNoReplyList.setText(mNoReplySelected.getName());
    }

    @Override
    public void notifyDataSetChanged(List<GroupModel> dataSource) {
        // A null list is treated the same as an empty one.
        if(dataSource == null){
            dataSource = new ArrayList<>();
        }

        if(dataSource.isEmpty()){
            showHideEmptyView(true);
        }else{
            showHideEmptyView(false);
        }

        // Each group is added to groupView; nothing here removes groups added by earlier calls.
        for(GroupModel groupModel : dataSource){
            renderGroupView(groupModel);
        }
    }

    public void showHideEmptyView(boolean isShow) {
    }

    public void renderGroupView(GroupModel groupModel){
        groupView.addView(groupModel);
    }

    @Override
    public void showTimeFrom(String display) {
        tvTimeFrom.setText(display);
    }

    @Override
    public void showTimeTo(String display) {
        tvTimeTo.setText(display);
    }

    @Override
    public void showDateFrom(String display) {
        tvDateFrom.setText(display);
    }

    @Override
    public void showDateTo(String display) {
        tvDateTo.setText(display);
    }

    @Override
    public void showWeekDays(Set<Integer> listSelected) {
        // This branch only checks the boxes for days in the set and leaves the others as they are.
        // Only a null or empty set clears all seven. Each setChecked that changes a box also fires
        // onCheckChange, so loading a tag registers its days with the presenter too.
        if(listSelected != null && !listSelected.isEmpty()){
            for(Integer day: listSelected){
                switch (day){
                    case Calendar.SUNDAY:
                        cbSunday.setChecked(true);
                        break;
                    case Calendar.MONDAY:
                        cbMonday.setChecked(true);
                        break;
                    case Calendar.TUESDAY:
                        cbTuesday.setChecked(true);
                        break;
                    case Calendar.WEDNESDAY:
                        cbWednesday.setChecked(true);
                        break;
                    case Calendar.THURSDAY:
                        cbThursday.setChecked(true);
                        break;
                    case Calendar.FRIDAY:
                        cbFriday.setChecked(true);
                        break;
                    case Calendar.SATURDAY:
                        cbSaturday.setChecked(true);
                        break;
                }
            }
        }else{
            cbMonday.setChecked(false);
            cbTuesday.setChecked(false);
            cbWednesday.setChecked(false);
            cbThursday.setChecked(false);
            cbFriday.setChecked(false);
            cbSaturday.setChecked(false);
            cbSunday.setChecked(false);
        }

    }

    @Override
    public void resetErrorFields() {
        tipMessage.setError(null);
        tipTitle.setError(null);
    }


    @OnCheckedChanged(R.id.cb_group_contacts)
    public void onGroupContactsCheckChanged(CompoundButton buttonView, boolean isChecked){
        // The box's own state is read, which matches isChecked. This also runs when renderTagView
        // sets the box in code.
        showHideGroupContactsView(cbGroupContacts.isChecked());
    }

    @OnCheckedChanged(R.id.cb_setup_time)
    public void onSetupTimeCheckChanged(CompoundButton buttonView, boolean isChecked){
        showHideSetupTimeView(cbSetupTime.isChecked());
    }

    @OnClick(R.id.rbRunByTime)
    public void onRunByTimeClick(){
        // Switching mode clears the presenter's selected values and hides both the date range and
        // week-day boxes.
        mRunByMode = Common.Tag.RUN_BY_TIME;
        mPresenter.clearValueSelected();
        boxDateFromTo.setVisibility(View.GONE);
        boxWeek.setVisibility(View.GONE);
    }

    @OnClick(R.id.rbRunByDate)
    public void onRunByDateClick(){
        mRunByMode = Common.Tag.RUN_BY_DATE;
        mPresenter.clearValueSelected();
        boxDateFromTo.setVisibility(View.VISIBLE);
        boxWeek.setVisibility(View.GONE);
        // Entering date mode seeds a default range from today to two days ahead, for example the
        // 10th to the 12th, before the user picks anything.
        Calendar calFrom = Calendar.getInstance();
        mPresenter.setDateFrom(calFrom);
        Calendar calTo = Calendar.getInstance();
        calTo.add(Calendar.DAY_OF_MONTH,2);
        mPresenter.setDateTo(calTo);
    }

    @OnClick(R.id.rbRunByDays)
    public void onRunByDaysCheckClick(){
        mRunByMode = Common.Tag.RUN_BY_WEEK;
        mPresenter.clearValueSelected();
        boxDateFromTo.setVisibility(View.GONE);
        boxWeek.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvTimeFrom)
    public void onClickTimeFrom() {
        // 102 tells onEvent(SelectTimeEvent) to store the next picked time as the start;
        // onClickTimeTo uses 103 for the end.
        mTimePicker = 102;
        showTimePickerDialog();
    }

    @OnClick(R.id.tvTimeTo)
    public void onClickTimeTo() {
        mTimePicker = 103;
        showTimePickerDialog();
    }

    @OnClick(R.id.tvDateFrom)
    public void onClickDateFrom() {
        // 105 marks the start date and 104 the end date, matching the checks in
        // onEvent(SelectDateEvent).
        mDatePicker = 105;
        showDatePickerDialog();
    }

    @OnClick(R.id.tvDateTo)
    public void onClickDateTo() {
        mDatePicker = 104;
        showDatePickerDialog();
    }

    @OnClick(R.id.tv_select_template_profile)
    public void onClickTemplate() {
        TemplateProfileDialogFragment fragment = new TemplateProfileDialogFragment();
        fragment.show(getChildFragmentManager(), TemplateProfileDialogFragment.class.getSimpleName());
    }

    @OnCheckedChanged({R.id.cbSunday, R.id.cbMonday, R.id.cbTuesday, R.id.cbWednesday, R.id.cbThursday, R.id.cbFriday, R.id.cbSaturday})
    public void onCheckChange(CompoundButton compoundButton, boolean isChecked){
        // Each day box forwards its Calendar day constant and new state to the presenter. The
        // presenter later builds the weekDays value that doAction saves.
        switch (compoundButton.getId()) {
            case R.id.cbSunday:
               mPresenter.setDaySelected(Calendar.SUNDAY,isChecked);
                break;

            case R.id.cbMonday:
                mPresenter.setDaySelected(Calendar.MONDAY,isChecked);
                break;

            case R.id.cbTuesday:
                mPresenter.setDaySelected(Calendar.TUESDAY,isChecked);
                break;

            case R.id.cbWednesday:
                mPresenter.setDaySelected(Calendar.WEDNESDAY,isChecked);
                break;

            case R.id.cbThursday:
                mPresenter.setDaySelected(Calendar.THURSDAY,isChecked);
                break;

            case R.id.cbFriday:
                mPresenter.setDaySelected(Calendar.FRIDAY,isChecked);
                break;

            case R.id.cbSaturday:
                mPresenter.setDaySelected(Calendar.SATURDAY,isChecked);
                break;
        }
    }

    @OnClick(R.id.tvReplyList)
    public void onReplyClick(){
        // The code 106 is both remembered in mReplyPicker and passed to the dialog as its mode, so
        // the SelectGroupEvent that comes back is applied to the reply list. onNoReplyClick does
        // the same with 107.
        mReplyPicker = 106;
        showReplyDialog(106, mReplySelected);
    }

    @OnClick(R.id.tvNoReplyList)
    public void onNoReplyClick(){
        mReplyPicker = 107;
        showReplyDialog(107, mNoReplySelected);
    }

    @OnClick(R.id.tvMessage)
    public void onMessageClick(){
        TemplateMessageDialogFragment fragment = new TemplateMessageDialogFragment();
        fragment.show(getChildFragmentManager(), TemplateMessageDialogFragment.class.getSimpleName());
    }

    @OnClick(R.id.bt_delete)
    public void onDeleteClick(){
        showConfirmDeleteTag();
    }

    private void showConfirmDeleteTag(){
        // Confirming deletes the tag through the presenter and then closes the host activity.
        // Declining does nothing. The options-menu remove action reaches this same dialog.
        ConfirmDialog.newInstance(getActivity(), getString(R.string.dnd_label_delete_profile), null, null, false, new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                mPresenter.removeTag();
                getActivity().finish();
            }

            @Override
            public void onClickNo() {

            }
        }).show();
    }


    @Subscribe
    public void onEvent(TagEvent event){
        // SAVE_TAG and SELECT_GROUP arrive from outside this fragment. Other TagEvent values are
        // ignored.
        if(TagEvent.SAVE_TAG == event){
            doAction();
        }else if(TagEvent.SELECT_GROUP == event){
            Intent intent = SelectGroupActivity.getCallingIntent(getActivity());
            // Request code 101 comes back through onActivityResult, which hands it to the
            // presenter.
            startActivityForResult(intent, 101);
        }

    }

    @Subscribe
    public void onEvent(DeleteGroupEvent event){
        groupView.removeView(event.getGroupModel());
    }

    @Subscribe
    public void onEvent(SelectTimeEvent event){
        // Starts from the current moment and replaces only hour and minute, so the date stays
        // today and seconds and milliseconds stay as they are now. Picking 7:30 gives today at
        // 07:30. A picker value other than 102 or 103 drops the event.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, event.getHourOfDay());
        cal.set(Calendar.MINUTE, event.getMinute());
        if(mTimePicker == 102){
            mPresenter.setTimeFrom(cal);
        }else if(mTimePicker == 103){
            mPresenter.setTimeTo(cal);
        }
    }

    @Subscribe
    public void onEvent(SelectDateEvent event){
        if(mDatePicker == 105){
            // The event's Calendar goes straight to the presenter as the start or end date, chosen
            // by the last date label clicked.
            mPresenter.setDateFrom(event.getDate());
        }else if(mDatePicker == 104){
            mPresenter.setDateTo(event.getDate());
        }
    }

    @Subscribe
    public void onEvent(SelectGroupEvent event){
        // The id picks the mode: -1 is everyone, -2 is contacts only, and any other id counts as a
        // real group. On the no-reply side, -3 means none and -2 means contacts only.
        if(mReplyPicker == 106){
            mReplySelected = event.getGroupModel();
            if(mReplySelected.getId() == -1){
                mReplyMode = Common.Tag.REPLY_ALL;
            }else if(mReplySelected.getId() == -2){
                mReplyMode = Common.Tag.REPLY_CONTACT;
            }else{
                mReplyMode = Common.Tag.REPLY_GROUP;
            }
            tvReplyList.setText(mReplySelected.getName());
        }else if(mReplyPicker == 107){
            mNoReplySelected = event.getGroupModel();
            if(mNoReplySelected.getId() == -3){
                mNoReplyMode = Common.Tag.NO_REPLY_NONE;
            }else if(mNoReplySelected.getId() == -2){
                mNoReplyMode = Common.Tag.NO_REPLY_CONTACT;
            }else{
                mNoReplyMode = Common.Tag.NO_REPLY_GROUP;
            }
            tvNoReplyList.setText(mNoReplySelected.getName());
        }
    }

    @Subscribe
    public void onEvent(SelectTemplateMessageEvent event){
        // The picked template shows on the label and becomes the message doAction saves.
        tvMessage.setText(event.getMessage());
        edtMessage.setText(event.getMessage());
    }

    @Subscribe
    public void onTemplateScheduleEvent(TemplateScheduleEvent event){
        // A schedule template fills the title and the message field but, unlike
        // SelectTemplateMessageEvent, leaves the tvMessage label unchanged.
        TemplateMessageModel template = event.getmTemplateModel();
        edtTitle.setText(template.getTitle());
        edtMessage.setText(template.getMessage());
    }

    private void doAction() {
        final TagModel tagModel = new TagModel();
        // The id is the current epoch time in milliseconds as a string, so every save produces a
        // new id, even when an existing tag is being edited.
        tagModel.setTagId(String.valueOf(System.currentTimeMillis()));
        tagModel.setTagTitle(edtTitle.getText().toString().trim());
        tagModel.setEnabled(true);
        tagModel.setTagMessage(edtMessage.getText().toString().trim());
        tagModel.setEnableResponseSms(cbResponseSms.isChecked());
        tagModel.setTurnOffRing(cbTurnOffRing.isChecked());
        // Both the ring and vibrate flags come from the same checkbox.
        tagModel.setTurnOffVibrate(cbTurnOffRing.isChecked());
        tagModel.setEnableResponseMissingCall(cbResponseMissingCall.isChecked());
        // Times left unset in the presenter are not written, so the model keeps whatever default
        // TagModel gives them.
        if(mPresenter.getTimeFrom() != null){
            tagModel.setTimeFrom(mPresenter.getTimeFrom().getTimeInMillis());
        }

        if(mPresenter.getTimeTo() != null){
            tagModel.setTimeTo(mPresenter.getTimeTo().getTimeInMillis());
        }

        tagModel.setRunByMode(mRunByMode);
        // Only the fields for the active mode are filled. The others are set to 0 or null, so a
        // tag carries either a date range or week days, never both.
        if(mRunByMode == Common.Tag.RUN_BY_TIME){
            tagModel.setDateFrom(0L);
            tagModel.setDateTo(0L);
            tagModel.setWeekDays(null);
        }else if(mRunByMode == Common.Tag.RUN_BY_DATE){
            if(mPresenter.getDateFrom() != null){
                tagModel.setDateFrom(mPresenter.getDateFrom().getTimeInMillis());
            }
            if(mPresenter.getDateTo() != null){
                tagModel.setDateTo(mPresenter.getDateTo().getTimeInMillis());
            }
            tagModel.setWeekDays(null);
        }else if(mRunByMode == Common.Tag.RUN_BY_WEEK){
            tagModel.setDateFrom(0L);
            tagModel.setDateTo(0L);
            tagModel.setWeekDays(mPresenter.getDaySelected());
        }
        // The mode is worked out again from the selected model's id rather than trusted from the
        // field. A group model is attached only for a real group. If nothing is selected, the
        // earlier mode value is kept.
        if(mReplySelected != null){
            if(mReplySelected.getId() == -1){
                mReplyMode = Common.Tag.REPLY_ALL;
            }else if(mReplySelected.getId() == -2){
                mReplyMode = Common.Tag.REPLY_CONTACT;
            }else{
                mReplyMode = Common.Tag.REPLY_GROUP;
                tagModel.setReplyListGroup(mReplySelected);
            }
        }
        tagModel.setReplyListMode(mReplyMode);
        if(mNoReplySelected != null){
            if(mNoReplySelected.getId() == -3){
                mNoReplyMode = Common.Tag.NO_REPLY_NONE;
            }else if(mNoReplySelected.getId() == -2){
                mNoReplyMode = Common.Tag.NO_REPLY_CONTACT;
            }else{
                mNoReplyMode = Common.Tag.NO_REPLY_GROUP;
                tagModel.setNoReplyListGroup(mNoReplySelected);
            }
        }
        tagModel.setNoReplyListMode(mNoReplyMode);
        tagModel.setEnabled(true);
        // The presenter receives the finished model; its outcome comes back through the success or
        // fail callbacks above.
        mPresenter.doAction(tagModel);
    }

    public void showTimePickerDialog() {
        // The time picker is a child dialog whose result returns as a SelectTimeEvent.
        DialogFragment newFragment = new TimePickerFragment();
        newFragment.show(getChildFragmentManager(), "timePicker");
    }

    public void showDatePickerDialog() {
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getChildFragmentManager(), "datePicker");
    }

    public void showReplyDialog(int mode, GroupModel groupSelected) {
        // The dialog receives the result of clone() on each loaded group rather than the
        // presenter's list itself. A group whose clone throws CloneNotSupportedException is left
        // out after its stack trace is printed. With no group data the dialog gets an empty list.
        List<GroupModel> groupModels = new ArrayList<>();
        if(mPresenter.getGroupData() != null){
            for(GroupModel groupModel : mPresenter.getGroupData()){
                try {
                    groupModels.add(groupModel.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        ReplyListDialogFragment fragment = ReplyListDialogFragment.newInstance(mode, groupModels, groupSelected);
        fragment.show(getChildFragmentManager(), "reply_list");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The remove menu item opens the same delete confirmation as the delete button. Every
        // other item goes to the default handling.
        switch (item.getItemId()) {
            case R.id.action_remove:
                showConfirmDeleteTag();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
