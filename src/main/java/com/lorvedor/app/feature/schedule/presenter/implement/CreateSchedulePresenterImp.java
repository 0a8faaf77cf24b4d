/*
 * Drives the schedule create/edit screen. processBundle picks the mode: a serialized schedule in
 * the extras means EDIT and is rendered; otherwise the mode is CREATE and the default view is
 * shown. setTime and setDate merge picked fields into one Calendar. doAction stamps that time and
 * the chosen contact and group ids onto the model, validates it, and runs the create or edit use
 * case. The subscribers report the result to the view and re-arm the next alert through AlarmUtil.
 * setView must come first, because nearly every method writes to mView. destroy unsubscribes all
 * three use cases.
 */
package com.lorvedor.app.feature.schedule.presenter.implement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.notification.AlarmUtil;
import com.lorvedor.app.feature.schedule.presenter.CreateSchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.view.CreateScheduleView;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.group.GroupViewModel;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.utils.StringUtil;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CreateSchedulePresenterImp implements CreateSchedulePresenter {

    private static final String[] SCOPES = {"https://www.googleapis.com/auth/gmail.send"};
    private final BaseUseCase mCreateScheduleUseCase;
    private final BaseUseCase mEditScheduleUseCase;
    private final BaseUseCase mGetListGroupUseCase;
    private CreateScheduleView mView;
    /**
     * Starts at the moment of construction. setTime and setDate overwrite only their own fields,
     * so seconds and milliseconds keep that start value. Example: created at 10:15:42.500, then
     * set to 08:30, the Calendar reads 08:30:42.500.
     */
    private Calendar mScheduleTime = Calendar.getInstance();
    /**
     * In EDIT mode this holds the loaded schedule, which editSchedule updates in place. In CREATE
     * mode it is assigned the validated model just before submission.
     */
    private ScheduleModel mScheduleModel;
    /**
     * Ids kept from the last doAction call and read again by isValidate and editSchedule.
     */
    private Set<String> mContactIds;
    private Set<String> mGroupIds;
    /**
     * Null until the first non-null group list arrives; each such load replaces it.
     */
    private List<GroupModel> mGroupModels;
    /**
     * Holds the caller's list itself, not a copy, so removeGroup mutates that same list. It must
     * be set before removeGroup is called.
     */
    private List<GroupModel> mGroupSelected;
    private TagModelDataMapper mTagModelDataMapper;
    /**
     * Defaults to CREATE until processBundle finds a schedule in the extras.
     */
    private MODE mMode = MODE.CREATE;

    public CreateSchedulePresenterImp(TagModelDataMapper tagModelDataMapper,
                                      BaseUseCase createScheduleUseCase,
                                      BaseUseCase editScheduleUseCase,
                                      BaseUseCase getListGroupUseCase) {
        mTagModelDataMapper = tagModelDataMapper;
        mCreateScheduleUseCase = createScheduleUseCase;
        mEditScheduleUseCase = editScheduleUseCase;
        mGetListGroupUseCase = getListGroupUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // All three use cases are released, whichever ones actually ran.
        mCreateScheduleUseCase.unsubscribe();
        mEditScheduleUseCase.unsubscribe();
        mGetListGroupUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CreateScheduleView view) {
        mView = view;
    }

    @Override
    public void setTime(Calendar time) {
        // A null time leaves mScheduleTime unchanged, but showTime(null) is still called so the
        // view can clear its field.
        String displayTime = null;
        if (time != null) {
            mScheduleTime.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
            mScheduleTime.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
            // The pattern gives a 12-hour clock with an AM/PM marker. Locale.US fixes the marker
            // text regardless of device language.
            displayTime = StringUtil.convertCalendarToString(time, "hh:mm a", Locale.US);
        }
        mView.showTime(displayTime);
    }

    @Override
    public void setDate(Calendar date) {
        // Calendar.set defers recomputation until a get, so setting DATE before MONTH and YEAR
        // cannot roll over midway. Example: on 28 Feb, picking 31 Mar resolves to 31 Mar.
        String displayDate = null;
        if (date != null) {
            mScheduleTime.set(Calendar.DATE, date.get(Calendar.DATE));
            mScheduleTime.set(Calendar.MONTH, date.get(Calendar.MONTH));
            mScheduleTime.set(Calendar.YEAR, date.get(Calendar.YEAR));
            displayDate = StringUtil.convertCalendarToString(date, "yyyy/MM/dd", Locale.US);
        }
        mView.showDate(displayDate);
    }

    @Override
    public ScheduleModel getTemporarySchedule(ScheduleModel scheduleModel) {
        // Mutates and returns the same instance it was given. It adds only the picked time, with
        // no ids and no validation, unlike doAction.
        scheduleModel.setTime(mScheduleTime.getTimeInMillis());
        scheduleModel.setHour(mScheduleTime.get(Calendar.HOUR_OF_DAY));
        scheduleModel.setMinutes(mScheduleTime.get(Calendar.MINUTE));
        return scheduleModel;
    }

    @Override
    public void loadGroupAndContacts() {
        // hideLoading follows from onError, or from onNext when the list is non-null.
        mView.showLoading();
        mGetListGroupUseCase.execute(new GetListGroupSubscriber());
    }

    @Override
    public List<GroupModel> getGroupData() {
        // Returns the live list from the last load, or null before any load.
        return mGroupModels;
    }

    @Override
    public List<GroupModel> getGroupSelected() {
        return mGroupSelected;
    }

    @Override
    public void setGroupSelected(List<GroupModel> selected) {
        mGroupSelected = selected;

        // set main ui
        mView.renderSelectGroupView(mGroupSelected);
    }

    @Override
    public void removeGroup(GroupModel groupModel) {
        // Removal uses GroupModel's equals, and the same list is then re-rendered.
        mGroupSelected.remove(groupModel);

        // set main ui
        mView.renderSelectGroupView(mGroupSelected);
    }

    @Override
    public void doAction(ScheduleModel scheduleModel, Set<String> contactIds, Set<String> groupIds) {
        // These sets are kept for isValidate and editSchedule, which run after this method in the
        // same call. Both must be non-null, because they are copied into new ArrayLists.
        mContactIds = contactIds;
        mGroupIds = groupIds;

        // save schedule
        scheduleModel.setTime(mScheduleTime.getTimeInMillis());
        scheduleModel.setHour(mScheduleTime.get(Calendar.HOUR_OF_DAY));
        scheduleModel.setMinutes(mScheduleTime.get(Calendar.MINUTE));
        scheduleModel.setContactIds(new ArrayList<>(mContactIds));
        scheduleModel.setGroupIds(new ArrayList<>(mGroupIds));
        // The mode set by processBundle decides the branch, so processBundle should run before
        // doAction.
        if (MODE.CREATE == mMode) {
            createSchedule(scheduleModel);
        } else {
            editSchedule(scheduleModel);
        }
    }

    @Override
    public void processBundle(Bundle extras) {
        // A null bundle leaves any schedule loaded earlier in place, so a later call still chooses
        // EDIT.
        if (extras != null) {
            mScheduleModel = (ScheduleModel) extras.getSerializable(Common.KeyExtra.SCHEDULE_KEY);
        }
        if (mScheduleModel != null) {
            mMode = MODE.EDIT;
            int type = mScheduleModel.getType();
            // Only the SMS type restores the saved groups and contacts into the view.
            if (Common.Schedule.Type.SMS == type) {
                // Going through setGroupSelected stores the groups and also renders them.
                setGroupSelected(mScheduleModel.getGroups());
                mView.renderContactSelectedView(mScheduleModel.getContacts());
            }
            mView.renderScheduleView(mScheduleModel);
        } else {
            mMode = MODE.CREATE;
            mView.renderDefaultView();
        }
    }

    public void createSchedule(ScheduleModel scheduleModel) {
        // Old error marks are cleared first, because isValidate shows at most one new error per
        // attempt.
        mView.resetErrorFields();
        if (isValidate(scheduleModel)) {
            // Kept so the presenter holds the model that was submitted.
            mScheduleModel = scheduleModel;
            ScheduleBiz scheduleBiz = mTagModelDataMapper.transform(scheduleModel);
            mCreateScheduleUseCase.setParameters(scheduleBiz);
            mCreateScheduleUseCase.execute(new CreateScheduleSubscriber());
        }
    }

    public void editSchedule(ScheduleModel scheduleModel) {
        mView.resetErrorFields();
        if (isValidate(scheduleModel)) {
            // The loaded model is updated field by field rather than replaced, so any field not
            // copied here keeps its loaded value through the edit.
            mScheduleModel.setEnabled(scheduleModel.isEnabled());
            mScheduleModel.setMessage(scheduleModel.getMessage());
            mScheduleModel.setTime(scheduleModel.getTime());
            mScheduleModel.setHour(scheduleModel.getHour());
            mScheduleModel.setMinutes(scheduleModel.getMinutes());
            mScheduleModel.setRepeat(scheduleModel.isRepeat());
            mScheduleModel.setRepeatMode(scheduleModel.getRepeatMode());
            mScheduleModel.setDaysOfWeek(scheduleModel.getDaysOfWeek());
            mScheduleModel.setInterval(scheduleModel.getInterval());
            // These are the ids doAction stored just before, the same values it put on
            // scheduleModel.
            mScheduleModel.setContactIds(new ArrayList<>(mContactIds));
            mScheduleModel.setGroupIds(new ArrayList<>(mGroupIds));
            mScheduleModel.setType(scheduleModel.getType());
            mScheduleModel.setFrom(scheduleModel.getFrom());
            mScheduleModel.setTo(scheduleModel.getTo());
            mScheduleModel.setSubject(scheduleModel.getSubject());
            ScheduleBiz scheduleBiz = mTagModelDataMapper.transform(mScheduleModel);
            mEditScheduleUseCase.setParameters(scheduleBiz);
            mEditScheduleUseCase.execute(new EditScheduleSubscriber());
        }
    }

    private boolean isValidate(ScheduleModel scheduleModel) {
        // Type-specific fields are checked first and the method returns at the first failure; then
        // the shared checks run in order: message, time, past time. Example: a non-repeating GMAIL
        // schedule with an empty subject and an empty message shows only the subject error. Types
        // other than SMS and GMAIL go straight to the shared checks.
        boolean result = false;
        int type = scheduleModel.getType();
        if (Common.Schedule.Type.SMS == type) {
            // SMS needs at least one recipient, either a contact or a group.
            if (mContactIds.isEmpty() && mGroupIds.isEmpty()) {
                mView.showErrorEmptyContact();
                return false;
            }
        } else if (Common.Schedule.Type.GMAIL == type) {
            if (TextUtils.isEmpty(scheduleModel.getFrom())) {
                mView.showErrorEmptyFrom();
                return false;
            }
            if (TextUtils.isEmpty(scheduleModel.getTo())) {
                mView.showErrorEmptyTo();
                return false;
            }
            if (TextUtils.isEmpty(scheduleModel.getSubject())) {
                mView.showErrorEmptySubject();
                return false;
            }
        }

        if (TextUtils.isEmpty(scheduleModel.getMessage())) {
            mView.showErrorEmptyMessage();
        } else if (scheduleModel.getTime() == 0) {
            mView.showErrorEmptyTime();
        } else if (scheduleModel.isRepeat() == false && scheduleModel.getTime() < System.currentTimeMillis()) {
            mView.showErrorSetTime();
        } else {
            result = true;
        }
        return result;
    }

    private void setNextAlert() {
        // The AlarmUtil instance is obtained with the application context, while setNextAlert
        // receives the view's context.
        AlarmUtil.getInstance(getContext())
                .setNextAlert(mView.getContext());
    }

    private Context getContext() {
        return mView.getContext().getApplicationContext();
    }

    private enum MODE {
        CREATE,
        EDIT
    }

    /**
     * Combines the loaded groups with the contact chips already held by the activity into one chip
     * list for the view.
     */
    private class GetListGroupSubscriber extends DefaultSubscriber<List<GroupBiz>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @SuppressLint("StaticFieldLeak")
        @Override
        public void onNext(List<GroupBiz> groupBizs) {
            super.onNext(groupBizs);
            if (groupBizs != null) {
                // Groups are mapped to GroupModel and stored before chips are built, so
                // getGroupData sees the same list.
                mGroupModels = mTagModelDataMapper.transformGroupModel(groupBizs);
                List<ChipInterface> chipInterfaces = new ArrayList<>();
                List<ChipInterface> contactModels = mView.getScheduleActivity().getChipInterfaceList();
                if (contactModels != null) {
                    // Contact chips come first in the combined list, followed by one
                    // GroupViewModel chip per group.
                    chipInterfaces.addAll(contactModels);
                }
                if (mGroupModels != null) {
                    List<GroupViewModel> groupViewModels = new ArrayList<>();
                    for (GroupModel group : mGroupModels) {
                        groupViewModels.add(new GroupViewModel(group));
                    }
                    chipInterfaces.addAll(groupViewModels);
                }
                mView.renderDefaultContact(chipInterfaces);

                mView.hideLoading();
            }
        }
    }

    /**
     * Re-arms the next alert on both success and error.
     */
    private class EditScheduleSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
            setNextAlert();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            mView.showEditResult(result);
            setNextAlert();
        }
    }

    /**
     * Re-arms the next alert only after a result arrives, not on error.
     */
    private class CreateScheduleSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            mView.showCreateResult(result);
            setNextAlert();
        }
    }
}
