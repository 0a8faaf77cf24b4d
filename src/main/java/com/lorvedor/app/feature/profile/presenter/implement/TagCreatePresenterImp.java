/*
 * Presenter for a screen that creates, edits or removes a tag: it validates the form, maps the tag
 * model to a domain object and runs use cases whose subscribers report back to the view. setView
 * must be called first, since almost every method touches mView, and processBundle then fixes the
 * mode that doAction uses to choose between create and edit. Time, date, weekday and group
 * selections are kept here between view callbacks, and isValidate reads the two times. destroy
 * unsubscribes all three use cases.
 */
package com.lorvedor.app.feature.profile.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.CreateTagPresenter;
import com.lorvedor.app.feature.profile.presenter.view.TagCreateView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.utils.ContactUtils;
import com.lorvedor.app.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

public class TagCreatePresenterImp implements CreateTagPresenter {

    /**
     * Chosen in processBundle: EDIT when a tag arrived in the bundle, otherwise CREATE.
     */
    private enum MODE {CREATE, EDIT}

    private final BaseUseCase mCreateTagUseCase;
    private final BaseUseCase mRemoveTagUseCase;
    private final BaseUseCase mGetListGroupUseCase;
    private final TagModelDataMapper mTagModelDataMapper;

    private TagCreateView mView;
    /**
     * The tag loaded for editing; editTag copies its identity fields, and removeTag sends it.
     */
    private TagModel mTagModel;
    private MODE mMode = MODE.CREATE;
    /**
     * Groups chosen for the tag, merged by id in showGroupSelected so no id appears twice.
     */
    private List<GroupModel> mGroupSelected = new ArrayList<>();
    /**
     * A set, so selecting the same day twice keeps one entry.
     */
    private Set<Integer> mDaySelected = new HashSet<>();
    /**
     * Both null or both set, or isValidate rejects the form.
     */
    private Calendar mTimeFrom, mTimeTo;
    private Calendar mDateFrom, mDateTo;
    /**
     * Last non-empty group list loaded by getListGroup; an empty or failed load leaves it as it
     * was.
     */
    private List<GroupModel> mGroupModels;

    /**
     * The same BaseUseCase type is injected three times, so the order of arguments decides which
     * use case does what.
     */
    @Inject
    public TagCreatePresenterImp(BaseUseCase createTagUseCase,
                                 BaseUseCase removeTagUseCase,
                                 BaseUseCase getListGroupUseCase,
                                 TagModelDataMapper tagModelDataMapper) {
        this.mCreateTagUseCase = createTagUseCase;
        this.mRemoveTagUseCase = removeTagUseCase;
        this.mGetListGroupUseCase = getListGroupUseCase;
        this.mTagModelDataMapper = tagModelDataMapper;
    }

    @Override
    public void doAction(TagModel tag) {
        if (MODE.CREATE == mMode) {
            createTag(tag);
        } else {
            editTag(tag);
        }
    }

    public void createTag(TagModel tag) {
        if (isValidate(tag)) {
            final TagBiz tagBiz = mTagModelDataMapper.transform(tag);
            mCreateTagUseCase.setParameter(tagBiz);
            mCreateTagUseCase.execute(new CreateTagSubscriber());
        }
    }

    /**
     * Copies id, tag id and enabled flag from the loaded tag so the saved record keeps its
     * identity, then sends it through the create use case. It needs mTagModel, which only EDIT
     * mode guarantees.
     */
    public void editTag(TagModel tag) {
        if (isValidate(tag)) {
            tag.setId(mTagModel.getId());
            tag.setTagId(mTagModel.getTagId());
            tag.setEnabled(mTagModel.isEnabled());
            final TagBiz tagBiz = mTagModelDataMapper.transform(tag);
            mCreateTagUseCase.setParameter(tagBiz);
            mCreateTagUseCase.execute(new EditTagSubscriber());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request 100 carries a contact Uri; each contact found at it is rendered one
        // at a time.
        if (requestCode == 100) {
            if (Activity.RESULT_OK == resultCode) {
                final Uri contactUri = data.getData();
                final List<ContactModel> contactModels = ContactUtils.query(mView.getContext(), contactUri);
                for (ContactModel contactModel : contactModels) {
                    mView.renderContactView(contactModel);
                }
            }
        } else if (requestCode == 101) {
            if (Activity.RESULT_OK == resultCode) {
                // A result for request 101 carries a serialized group list that is merged into the
                // current selection.
                final List<GroupModel> groupModels = (List<GroupModel>) data
                        .getExtras().getSerializable(Common.KeyExtra.GROUP_LIST_KEY);
                showGroupSelected(groupModels);
            }
        }
    }

    @Override
    public void processBundle(Bundle bundle) {
        // With a null bundle, mTagModel keeps whatever it held before, so a tag loaded earlier
        // still selects EDIT mode.
        if (bundle != null) {
            mTagModel = (TagModel) bundle.getSerializable(Common.KeyExtra.TAG_KEY);
        }

        if (mTagModel != null) {
            mMode = MODE.EDIT;
            mView.renderTagView(mTagModel);
        } else {
            mMode = MODE.CREATE;
            mView.renderDefaultView();
        }
    }

    @Override
    public void getListGroup() {
        mView.showLoading();
        mGetListGroupUseCase.execute(new GetListGroupSubscriber());
    }

    @Override
    public void setTimeFrom(Calendar calendar) {
        mTimeFrom = calendar;
        final String displayTime = StringUtil.convertCalendarToString(mTimeFrom,
                "hh:mm a", Locale.US);
        mView.showTimeFrom(displayTime);
    }

    @Override
    public void setTimeTo(Calendar calendar) {
        mTimeTo = calendar;
        final String displayTime = StringUtil.convertCalendarToString(mTimeTo,
                "hh:mm a", Locale.US);
        mView.showTimeTo(displayTime);
    }

    @Override
    public Calendar getTimeFrom() {
        return mTimeFrom;
    }

    @Override
    public Calendar getTimeTo() {
        return mTimeTo;
    }

    /**
     * Null clears the stored date and sends null to the view, which is how clearValueSelected
     * empties the field.
     */
    @Override
    public void setDateFrom(Calendar dateFrom) {
        mDateFrom = dateFrom;
        String displayTime = null;
        if (mDateFrom != null) {
            displayTime = StringUtil.convertCalendarToString(mDateFrom,
                    "yyyy/MM/dd", Locale.US);
        }
        mView.showDateFrom(displayTime);
    }

    @Override
    public void setDateTo(Calendar dateTo) {
        mDateTo = dateTo;
        String displayTime = null;
        if (mDateTo != null) {
            displayTime = StringUtil.convertCalendarToString(mDateTo,
                    "yyyy/MM/dd", Locale.US);
        }
        mView.showDateTo(displayTime);
    }

    @Override
    public Calendar getDateFrom() {
        return mDateFrom;
    }

    @Override
    public Calendar getDateTo() {
        return mDateTo;
    }

    @Override
    public void clearValueSelected() {
        // Only the dates and weekdays are reset; the times and the selected groups stay.
        setDateFrom(null);
        setDateTo(null);
        mDaySelected.clear();
        mView.showWeekDays(mDaySelected);
    }

    @Override
    public void setDaySelected(int day, boolean selected) {
        if (selected) {
            mDaySelected.add(day);
        } else {
            // The int is boxed, so this removes the element by value, not by position.
            mDaySelected.remove(day);
        }
    }

    /**
     * Joins the days, each followed by a pipe: {2, 5} gives "2|5|" in the HashSet's iteration
     * order, which is not guaranteed. An empty set gives null rather than an empty string.
     */
    @Override
    public String getDaySelected() {
        String weekDays = null;
        if (mDaySelected != null && !mDaySelected.isEmpty()) {
            final StringBuilder builder = new StringBuilder();
            for (int day : mDaySelected) {
                builder.append(String.valueOf(day)).append("|");
            }
            weekDays = builder.toString();
        }
        return weekDays;
    }

    @Override
    public List<GroupModel> getGroupData() {
        return mGroupModels;
    }

    /**
     * Sends the tag loaded in processBundle, so it assumes edit mode.
     */
    @Override
    public void removeTag() {
        final TagBiz tagBiz = mTagModelDataMapper.transform(mTagModel);
        mRemoveTagUseCase.setParameter(tagBiz);
        mRemoveTagUseCase.execute(new RemoveTagSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mCreateTagUseCase.unsubscribe();
        mRemoveTagUseCase.unsubscribe();
        mGetListGroupUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull TagCreateView view) {
        this.mView = view;
    }

    /**
     * Clears earlier errors first, then checks title, message and time pair in that order and
     * shows only the first failure. For example, an empty title with an empty message shows only
     * the title error.
     */
    private boolean isValidate(TagModel tagModel) {
        boolean result = false;
        mView.resetErrorFields();
        if (TextUtils.isEmpty(tagModel.getTagTitle())) {
            mView.showErrorEmptyTitle();
        } else if (TextUtils.isEmpty(tagModel.getTagMessage())) {
            mView.showErrorEmptyMessage();
        } else if ((mTimeFrom != null && mTimeTo == null) || (mTimeFrom == null && mTimeTo != null)) {
            mView.showErrorEmptyTime();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Adds only groups whose id is not already selected: selected ids [1, 2] plus incoming [2, 3]
     * gives [1, 2, 3], and the existing entry for 2 is kept.
     */
    private void showGroupSelected(List<GroupModel> groupModels) {
        for (GroupModel item : groupModels) {
            final int index = getIndexOf(item);
            if (-1 == index) {
                mGroupSelected.add(item);
            }
        }

        mView.notifyDataSetChanged(mGroupSelected);
    }

    /**
     * Linear search by id; -1 means absent.
     */
    private int getIndexOf(GroupModel groupModel) {
        final int size = mGroupSelected.size();
        for (int i = 0; i < size; i++) {
            final GroupModel item = mGroupSelected.get(i);
            if (item.getId() == groupModel.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs after the create use case completes; a false result is reported as a failed create, not
     * as an error.
     */
    private class CreateTagSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("TAG", "result = " + result);
            if (result) {
                mView.showCreateTagSuccess();
            } else {
                mView.showCreateTagFail();
            }
        }
    }

    /**
     * Same handling as CreateTagSubscriber, but it reports to the edit success and failure views.
     */
    private class EditTagSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("TAG", "result = " + result);
            if (result) {
                mView.showEditTagSuccess();
            } else {
                mView.showEditTagFail();
            }
        }
    }

    /**
     * Every outcome hides the loading indicator. An error, null or empty result passes null to the
     * view, and only a non-empty list replaces mGroupModels.
     */
    private class GetListGroupSubscriber extends DefaultSubscriber<List<GroupBiz>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
            mView.notifyDataSetChanged(null);
        }

        @Override
        public void onNext(List<GroupBiz> groupBizs) {
            super.onNext(groupBizs);
            mView.hideLoading();
            if (groupBizs == null || groupBizs.isEmpty()) {
                mView.notifyDataSetChanged(null);
            } else {
                mGroupModels = mTagModelDataMapper.transformGroupModel(groupBizs);
                mView.notifyDataSetChanged(mGroupModels);
            }
        }
    }

    private class RemoveTagSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            if (result) {

            }
        }
    }

}
