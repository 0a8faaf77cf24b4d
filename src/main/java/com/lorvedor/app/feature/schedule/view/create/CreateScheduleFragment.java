/*
 * Builds the form for a scheduled message and hands the finished ScheduleModel to the injected
 * presenter. The message is either an SMS to the contacts and groups picked as chips, or a Gmail
 * message with typed To and Subject fields. The presenter gets the fragment arguments and the
 * request to load groups and contacts, and it drives the screen through the CreateScheduleView
 * callbacks implemented here. Date, time and group choices come back as EventBus events and are
 * passed on to the presenter. Two fields carry shared state: mType picks the branch doAction takes
 * and mRecurrence holds the recurrence choice. Switching to Gmail runs openGoogleSocial as a chain
 * of checks, and each check that starts a dialog or picker re-enters the chain when it succeeds.
 */
package com.lorvedor.app.feature.schedule.view.create;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.base.fragment.BaseFragment;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.feature.event.schedule.SelectScheduleGroupEvent;
import com.lorvedor.app.feature.event.tag.DeleteGroupEvent;
import com.lorvedor.app.feature.event.tag.SelectDateEvent;
import com.lorvedor.app.feature.event.tag.SelectTimeEvent;
import com.lorvedor.app.feature.profile.view.profile.create.DatePickerFragment;
import com.lorvedor.app.feature.profile.view.profile.create.TimePickerFragment;
import com.lorvedor.app.feature.schedule.presenter.CreateSchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.view.CreateScheduleView;
import com.lorvedor.app.feature.schedule.view.group.ScheduleGroupDialogFragment;
import com.lorvedor.app.feature.schedule.view.group.SelectGroupView;
import com.lorvedor.app.feature.schedule.view.recurrence.RecurrenceActivity;
import com.lorvedor.app.internal.di.component.TagComponent;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.group.GroupViewModel;
import com.lorvedor.app.model.schedule.RecurrenceModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.utils.AnalyticsUtil;
import com.lorvedor.app.utils.GmailUtil;
import com.lorvedor.app.utils.KeyboardUtils;
import com.lorvedor.app.utils.ToastUtil;
import com.lorvedor.app.utils.preference.PreferenceUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;
import com.roxwin.magicsmspro.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateScheduleFragment extends BaseFragment implements CreateScheduleView,
        EasyPermissions.PermissionCallbacks {

    /**
     * Set by the members injector and linked back to this view in setUpDagger; every form action
     * and event handler delegates to it.
     */
    @Inject CreateSchedulePresenter mPresenter;

    @BindView(R.id.tvScheduleTime)  TextView tvScheduleTime;
    @BindView(R.id.tvScheduleDate) TextView tvScheduleDate;
    @BindView(R.id.tvRecurrence) TextView tvRecurrence;
    @BindView(R.id.selectGroupLayout) SelectGroupView selectGroupView;

    @BindView(R.id.swEnable) SwitchCompat swEnable;
    @BindView(R.id.edtMessage) EditText edtMessage;
    @BindView(R.id.tvCount) TextView tvCount;
    @BindView(R.id.chips_input) ChipsInput chipsInput;
    @BindView(R.id.imvSchedule) ImageView imvSchedule;
    @BindView(R.id.imvRepeat) ImageView imvRepeat;

    @BindView(R.id.boxGmail)    View boxGmail;
    @BindView(R.id.boxContact)    View boxContact;
    @BindView(R.id.edtTo)   EditText edtTo;
    @BindView(R.id.edtSubject)  EditText edtSubject;
    @BindView(R.id.sms_text) TextView mSmsText;
    @BindView(R.id.gmail_text) TextView mGmailText;
    /**
     * Assigned in initDefaultData and null before then; its stored account name decides whether
     * the Gmail path must open the account picker.
     */
    PreferenceUtil mPreferenceUtil;
    /**
     * The selected account name on this singleton's credential becomes the From address in
     * doAction.
     */
    GmailUtil mGmailUtil = GmailUtil.getInstance();
    // 111 = SMS schedule, 222 = Gmail schedule
    int mType = Common.Schedule.Type.SMS;

    /**
     * Null until the recurrence screen returns a result or renderScheduleView fills it; doAction
     * copies the repeat fields only when it is non-null.
     */
    RecurrenceModel mRecurrence;

    /***
     * Create Schedule fragment (New instance)
     * @return CreateScheduleFragment
     */
    public static CreateScheduleFragment newInstance(ScheduleModel scheduleModel) {

        // The schedule goes into the arguments as a Serializable, and initDefaultData passes those
        // arguments to the presenter's processBundle.
        CreateScheduleFragment fragment = new CreateScheduleFragment();

        final Bundle args = new Bundle();
        args.putSerializable(Common.KeyExtra.SCHEDULE_KEY, scheduleModel);
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onResume() {
        super.onResume();

    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPreferenceUtil = PreferenceUtil.getInstance(getContext());
        mGmailUtil.init(getContext());
        // Restores the account chosen earlier, so that an existing Gmail schedule or a later
        // switch to Gmail finds the credential ready without the picker.
        if(!TextUtils.isEmpty(mPreferenceUtil.getAccountName())){
            mGmailUtil.getCredential().setSelectedAccountName(mPreferenceUtil.getAccountName());
        }

        // The presenter reads the arguments first and then loads the groups and contacts that feed
        // the chips and the group dialog.
        mPresenter.processBundle(getArguments());
        mPresenter.loadGroupAndContacts();

        // Log view screen event
        AnalyticsUtil.getInstance(getActivity()).logEventViewScreen(Common.LogEvent.CREATE_SCHEDULE);
    }

    @Override
    protected void initUI() {
        super.initUI();
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count uses the trimmed text, the same value doAction sends, so "  hi " shows
                // 2.
                String message = edtMessage.getText().toString().trim();
                int count = message.length();
                tvCount.setText(String.valueOf(count));
            }
        });

        // One tint is applied to both icons below.
        int color = getResources().getColor(R.color.textColorSecondary);

        Drawable icon_schedule = getResources().getDrawable(R.drawable.ic_schedule_black_24dp);
        // LightingColorFilter computes each channel as source times the first color plus the
        // second color, clamped. A black icon pixel therefore becomes 0 times color plus color,
        // which is exactly the tint.
        ColorFilter filter = new LightingColorFilter(color, color);
        icon_schedule.setColorFilter(filter);
        imvSchedule.setImageDrawable(icon_schedule);

        Drawable icon_repeat = getResources().getDrawable(R.drawable.ic_autorenew_black_24dp);
        ColorFilter filter_repeat = new LightingColorFilter(color, color);
        icon_repeat.setColorFilter(filter_repeat);
        imvRepeat.setImageDrawable(icon_repeat);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 101 and 1000 match the startActivityForResult calls in this class, and 1002
        // matches the code given to the Play Services error dialog.
        switch(requestCode) {
            case 101: // recurrence screen
                if (resultCode == Activity.RESULT_OK) {
                    final Bundle extra = data.getExtras();
                    if (extra != null) {
                        mRecurrence = (RecurrenceModel)
                                extra.getSerializable(Common.KeyExtra.RECURRENCE_KEY);
                        // The text shows "on" only when a model came back with repeat set; a
                        // missing model shows "off".
                        setRecurrenceText(mRecurrence != null && mRecurrence.isRepeat());
                    }
                }
                break;
            case 156: // new group created
                if (resultCode == Activity.RESULT_OK) {
                    // Reloading lets a newly created group appear in the group dialog and the chip
                    // filter.
                    mPresenter.loadGroupAndContacts();
                }
                break;
            case 1000: // account picker
                if (resultCode == Activity.RESULT_OK && data != null &&
                        data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        mPreferenceUtil.setAccountName(accountName);
                        mGmailUtil.getCredential().setSelectedAccountName(accountName);
                        // The account is saved before the chain re-runs, so openGoogleSocial now
                        // passes its account check and goes on to the network check.
                        openGoogleSocial();
                    }
                }
                break;
            case 1001: // authorization
                if (resultCode == Activity.RESULT_OK) {
                    // Resumes the Gmail checks from the start once access has been granted.
                    openGoogleSocial();
                }
                break;
            case 1002: // Google Play Services resolution
                // Any result other than RESULT_OK, including a cancel, shows the error and leaves
                // the current mode unchanged.
                if (resultCode != Activity.RESULT_OK) {
                    showError(getString(R.string.require_google_play));
                } else {
                    openGoogleSocial();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions lets it re-run chooseAccount, which is marked
        // @AfterPermissionGranted(1003), once GET_ACCOUNTS is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_create_schedule;
    }

    @Override protected void setUpDagger() {
        // Injection must happen before setView, because setView is called on the injected
        // presenter.
        getComponent(TagComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override protected Presenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.tvScheduleTime)
    public void onTimeClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        showTimePickerDialog();
    }

    @OnClick(R.id.tvScheduleDate)
    public void onDateClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        showDatePickerDialog();
    }

    @OnClick(R.id.btnSubmit)
    public void onSendClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        doAction();
    }

    @OnClick(R.id.tvRecurrence)
    public void onRecurrenceClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Clone current data and send to the next screen
        ScheduleModel scheduleModel = new ScheduleModel();
        scheduleModel.setEnabled(swEnable.isChecked());
        scheduleModel.setMessage(edtMessage.getText().toString().trim());
        final ScheduleModel temporarySchedule = mPresenter.getTemporarySchedule(scheduleModel);
        final Intent intent = RecurrenceActivity.getCallingIntent(getActivity(),
                temporarySchedule, mRecurrence);
        startActivityForResult(intent,
                101);
    }

    @OnClick(R.id.tvSelectGroup)
    public void onGroupClick() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The dialog opens with the presenter's current selection already marked.
        showReplyDialog(mPresenter.getGroupSelected());
    }

    @OnClick(R.id.sms_button)
    public void onSMSClick() {
        // Switches the mode at once, with no checks; chips and the Gmail fields keep their
        // contents.
        renderSmsView();
    }

    @OnClick(R.id.gmail_button)
    public void onGmailClick() {
        // The type turns to Gmail only when renderGmailView shows the Gmail form.
        openGoogleSocial();
    }

    @Subscribe
    public void onEvent(SelectDateEvent event) {
        Calendar calendar = event.getDate();
        mPresenter.setDate(calendar);
    }

    @Subscribe
    public void onEvent(SelectTimeEvent event) {
        // Builds a Calendar for today that carries the picked hour and minute, while seconds and
        // milliseconds keep their current values. Picking 18:30 at 10:15:42 gives today at
        // 18:30:42.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, event.getHourOfDay());
        calendar.set(Calendar.MINUTE, event.getMinute());
        mPresenter.setTime(calendar);
    }

    @Subscribe
    public void onEvent(SelectScheduleGroupEvent event) {
        List<GroupModel> selected = event.getSelected();
        mPresenter.setGroupSelected(selected);
    }

    @Subscribe
    public void onEvent(DeleteGroupEvent event) {
        mPresenter.removeGroup(event.getGroupModel());
    }

    public void showTimePickerDialog() {
        DialogFragment newFragment = new TimePickerFragment();
        // Uses the child fragment manager, so the picker dialog belongs to this fragment.
        newFragment.show(getChildFragmentManager(), "timePicker");
    }

    public void showDatePickerDialog() {
        DialogFragment newFragment = new DatePickerFragment();
        newFragment.show(getChildFragmentManager(), "datePicker");
    }

    /**
     *
     * Override from CreateScheduleView interface
     *
     */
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

    @Override
    public void showTime(String displayTime) {
        tvScheduleTime.setText(displayTime);
    }

    @Override
    public void showDate(String displayDate) {
        tvScheduleDate.setText(displayDate);
    }

    @Override
    public void renderDefaultView() {
        // The default time is now plus two hours. Time and date are set from the same Calendar, so
        // at 22:30 the default becomes 00:30 on the next day.
        Calendar calendar = Calendar.getInstance();
        long time = System.currentTimeMillis();
        calendar.setTimeInMillis(time);
        // always add default 2 hours
        calendar.add(Calendar.HOUR_OF_DAY, 2);
        mPresenter.setTime(calendar);
        mPresenter.setDate(calendar);
        // A new schedule starts with recurrence off and in SMS mode.
        setRecurrenceText(false);
        renderSmsView();
    }

    @Override
    public void renderDefaultContact(List<ChipInterface> chips) {
        // A null chip list becomes an empty list, so the chips input always receives a list.
        List<ChipInterface> list = new ArrayList<>();
        if(chips != null){
            list = chips;
        }
        chipsInput.setFilterableList(list);
    }

    @Override
    public CreateScheduleActivity getScheduleActivity() {
        // The host must be a CreateScheduleActivity, or this cast throws ClassCastException.
        return (CreateScheduleActivity) getActivity();
    }

    @Override
    public void renderContactSelectedView(List<ContactModel> contactModels) {
        // Adds each contact as a chip on top of any chips already present; null or empty input
        // adds nothing.
        if(contactModels != null && !contactModels.isEmpty()) {
            for (ContactModel contactModel : contactModels) {
                chipsInput.addChip(contactModel);
            }
        }
    }

    @Override
    public void renderScheduleView(ScheduleModel scheduleModel) {
        // Fills the form from an existing schedule. Every type other than SMS is restored with the
        // Gmail fields and the stored account.
        final int type = scheduleModel.getType();
        swEnable.setChecked(scheduleModel.isEnabled());
        // Any type other than SMS is rendered as Gmail.
        if(Common.Schedule.Type.SMS == type) {
            renderSmsView();
        }
        else {
            renderGmailView();
            edtTo.setText(scheduleModel.getTo());
            edtSubject.setText(scheduleModel.getSubject());
            // The account comes from preferences, not from the schedule, and may be empty.
            String accountName = mPreferenceUtil.getAccountName();
            mGmailUtil.getCredential().setSelectedAccountName(accountName);
        }
        edtMessage.setText(scheduleModel.getMessage());
        // Time and date both come from the one stored timestamp.
        final long scheduleTimeMillis = scheduleModel.getTime();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(scheduleTimeMillis);
        mPresenter.setTime(calendar);
        mPresenter.setDate(calendar);

        // An existing mRecurrence is reused, and all four of its fields are overwritten from the
        // schedule.
        if(mRecurrence == null) {
            mRecurrence = new RecurrenceModel();
        }
        mRecurrence.setDaysOfWeek(scheduleModel.getDaysOfWeek());
        mRecurrence.setInterval(scheduleModel.getInterval());
        mRecurrence.setRepeat(scheduleModel.isRepeat());
        mRecurrence.setRepeatMode(scheduleModel.getRepeatMode());
        setRecurrenceText(mRecurrence != null && mRecurrence.isRepeat());
    }

    @Override
    public void resetErrorFields() {
        // Clears only the message error; errors on the To and Subject fields stay as they are.
        edtMessage.setError(null);
    }

    @Override
    public void showErrorEmptyContact() {
        ToastUtil.showLongToast(getActivity(),
                getString(R.string.scheduled_message_label_error_empty_contact));
    }

    @Override
    public void showErrorEmptyMessage() {
        edtMessage.setError(getString(R.string.scheduled_message_label_error_empty_message));
        edtMessage.requestFocus();
    }

    @Override
    public void showErrorEmptyTime() {
        ToastUtil.showLongToast(getActivity(),
                getString(R.string.scheduled_message_label_error_empty_time));
    }

    @Override
    public void showErrorSetTime() {
        ToastUtil.showLongToast(getActivity(),
                getString(R.string.scheduled_message_label_error_wrong_time));
    }

    @Override
    public void showErrorEmptyFrom() {
        ToastUtil.showLongToast(getActivity(),
                getString(R.string.you_must_choose_google_acc_first));
    }

    @Override
    public void showErrorEmptyTo() {
        edtTo.setError(getString(R.string.you_must_enter_to));
        edtTo.requestFocus();
    }

    @Override
    public void showErrorEmptySubject() {
        edtSubject.setError(getString(R.string.you_must_enter_subject));
        edtSubject.requestFocus();
    }

    @Override
    public void showCreateResult(boolean success) {
        ToastUtil.showLongToast(getActivity(), success
                ? getString(R.string.scheduled_message_label_create_result_success)
                : getString(R.string.scheduled_message_label_create_result_fail));
        if(success) {
            // Closes the screen only on success, so a failed save leaves the form open with its
            // contents.
            finishActivity();
        }

    }

    @Override
    public void showEditResult(boolean success) {
        ToastUtil.showLongToast(getActivity(), success
                ? getString(R.string.scheduled_message_label_edit_result_success)
                : getString(R.string.scheduled_message_label_edit_result_fail));
        if(success) {
            finishActivity();
        }
    }

    @Override
    public void renderSelectGroupView(List<GroupModel> selected) {
        // Rebuilds the group rows from the list each time, so the rows always match the current
        // selection.
        selectGroupView.removeAllViews();
        if(selected != null && !selected.isEmpty()){
            for(int i=0; i<selected.size(); i++){
                selectGroupView.addView(selected.get(i));
            }
        }
        // render chips input: group chips follow the selection, so earlier ones are removed first
        for (ChipInterface chip : chipsInput.getSelectedChipList()) {
            if (chip instanceof GroupViewModel) {
                chipsInput.removeChip(chip);
            }
        }
        // Contact chips are not touched; only group chips are replaced, with one GroupViewModel
        // for each selected group.
        if(selected != null && !selected.isEmpty()){
            for(GroupModel group : selected){
                chipsInput.addChip(new GroupViewModel(group));
            }
        }
    }

    /**
     * Override from EasyPermissions.PermissionCallbacks
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

    }

    /**
     *
     * Private methods
     *
     */
    private void doAction() {
        // Builds a new ScheduleModel from the current form each time; nothing from a previously
        // loaded schedule is copied here.
        ScheduleModel scheduleModel = new ScheduleModel();
        scheduleModel.setEnabled(swEnable.isChecked());
        scheduleModel.setMessage(edtMessage.getText().toString().trim());

        scheduleModel.setType(mType);
        // With no recurrence chosen, the repeat fields keep whatever defaults ScheduleModel has.
        if (mRecurrence != null) {
            scheduleModel.setRepeat(mRecurrence.isRepeat());
            scheduleModel.setDaysOfWeek(mRecurrence.getDaysOfWeek());
            scheduleModel.setInterval(mRecurrence.getInterval());
            scheduleModel.setRepeatMode(mRecurrence.getRepeatMode());
        }

        Set<String> contactIds = new HashSet<>();
        Set<String> groupIds = new HashSet<>();
        // Only SMS reads the chips; any other mType takes the Gmail branch.
        if(mType == Common.Schedule.Type.SMS) {
            // SMS schedules carry empty From, To and Subject strings instead of leftover Gmail
            // input.
            scheduleModel.setFrom("");
            scheduleModel.setTo("");
            scheduleModel.setSubject("");
            List<ChipInterface> selectedChips = chipsInput.getSelectedChipList();
            // Chips can be contacts or groups, and each kind goes to its own set; the HashSets
            // collapse duplicate ids.
            for(ChipInterface chip : selectedChips){
                if(chip instanceof ContactModel){
                    ContactModel contact = (ContactModel) chip;
                    contactIds.add(contact.getId());
                }
                if(chip instanceof GroupViewModel){
                    GroupViewModel group = (GroupViewModel) chip;
                    groupIds.add(group.getId());
                }
            }
        } else {
            // From is the credential's selected account name, which is the one set from
            // preferences or from the account picker.
            scheduleModel.setFrom(mGmailUtil.getCredential().getSelectedAccountName());
            scheduleModel.setTo(edtTo.getText().toString().trim());
            scheduleModel.setSubject(edtSubject.getText().toString().trim());
            // For Gmail both id sets go to the presenter empty (it copies them); the recipient is
            // the typed To address.
        }
        mPresenter.doAction(scheduleModel, contactIds, groupIds);
    }

    public void showReplyDialog(List<GroupModel> groupSelected) {
        // Each group is cloned, so the dialog works on copies instead of the presenter's list. A
        // group that cannot be cloned is logged and left out of the dialog.
        List<GroupModel> groupModels = new ArrayList<>();
        if(mPresenter.getGroupData() != null){
            for(GroupModel item : mPresenter.getGroupData()){
                try {
                    groupModels.add(item.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        ScheduleGroupDialogFragment fragment =
                ScheduleGroupDialogFragment.
                        newInstance(groupModels, groupSelected);
        fragment.show(getChildFragmentManager(), ScheduleGroupDialogFragment.class.getSimpleName());
    }

    private void setRecurrenceText(boolean isRepeat) {
        if(isRepeat) {
            tvRecurrence.setText(getString(R.string.recurrence_status_on));
        } else {
            tvRecurrence.setText(getString(R.string.recurrence_status_off));
        }
    }

    /**
     * The checks run in a fixed order: Play Services, then the stored account, then the network.
     * Gmail mode is shown only when all three pass. A failing check shows a dialog, a picker or an
     * error, and the success paths in onActivityResult and chooseAccount call this method again.
     */
    private void openGoogleSocial() {
        if (!isGooglePlayServicesAvailable()) {
            acquireGooglePlayServices();
        } else if (TextUtils.isEmpty(mPreferenceUtil.getAccountName())) {
            chooseAccount();
        } else if (!isDeviceOnline()) {
            showError(getString(R.string.no_network_connection_available));
        } else {
            renderGmailView();
        }
    }

    /**
     * Check that Google Play services APK is installed and up to date.
     * @return true if Google Play Services is available and up to
     *     date on this device; false otherwise.
     */
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(getContext());
        // Any status other than SUCCESS counts as unavailable.
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Shows the resolution dialog when Google Play Services is missing
     * or out of date and the user can fix it.
     */
    private void acquireGooglePlayServices() {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(getContext());
        // If the error cannot be resolved by the user, no dialog appears and the mode stays
        // unchanged.
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode);
        }
    }


    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     * @param connectionStatusCode code describing the presence (or lack of)
     *     Google Play Services on this device.
     */
    void showGooglePlayServicesAvailabilityErrorDialog(
            final int connectionStatusCode) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // Request code 1002 is the one onActivityResult handles for the Play Services resolution.
        Dialog dialog = apiAvailability.getErrorDialog(
                getActivity(),
                connectionStatusCode,
                1002);
        dialog.show();
    }

    /**
     * Checks whether the device currently has a network connection.
     * @return true if the device has a network connection, false otherwise.
     */
    private boolean isDeviceOnline() {
        ConnectivityManager connMgr =
                (ConnectivityManager) getContext().getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network gives null, and that counts as offline.
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Selects the stored Google account, or asks the user to pick one,
     * requesting the GET_ACCOUNTS permission first if needed.
     */
    @AfterPermissionGranted(1003)
    private void chooseAccount() {
        if (EasyPermissions.hasPermissions(
                getContext(), Manifest.permission.GET_ACCOUNTS)) {
            // When an account is already stored, the credential takes it and the chain re-runs;
            // the picker opens only when no account is stored.
            String accountName = mPreferenceUtil.getAccountName();
            if (!TextUtils.isEmpty(accountName)) {
                mGmailUtil.getCredential().setSelectedAccountName(accountName);
                openGoogleSocial();
            } else {
                // Start a dialog from which the user can choose an account
                startActivityForResult(
                        mGmailUtil.getCredential().newChooseAccountIntent(),
                        1000);
            }
        } else {
            // Request the GET_ACCOUNTS permission via a user dialog
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.request_account_gg_ms),
                    1003,
                    Manifest.permission.GET_ACCOUNTS);
        }
    }

    private void renderSmsView() {
        // SMS mode highlights the SMS label, shows the contact box and hides the Gmail box.
        mType = Common.Schedule.Type.SMS;
        mSmsText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mGmailText.setBackgroundColor(Color.WHITE);
        boxGmail.setVisibility(View.GONE);
        boxContact.setVisibility(View.VISIBLE);
    }

    private void renderGmailView() {
        // Gmail mode is the reverse of SMS mode: it highlights the Gmail label, shows the To and
        // Subject box and hides the contacts.
        mType = Common.Schedule.Type.GMAIL;
        mSmsText.setBackgroundColor(Color.WHITE);
        mGmailText.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        boxGmail.setVisibility(View.VISIBLE);
        boxContact.setVisibility(View.GONE);
    }

    private void finishActivity() {
        final Activity activity = getActivity();
        if(activity != null) {
            // Finishes the host one second later through a Handler created on the calling thread;
            // if the fragment has no activity, nothing happens.
            new Handler().postDelayed(activity::finish, 1000);
        }
    }
}
