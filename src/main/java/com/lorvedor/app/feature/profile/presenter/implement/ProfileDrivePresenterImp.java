/*
 * Drives a screen that saves one tag, switching between creating a new tag and updating the tag
 * loaded by getTagDrive. The getTagDrive result sets mTagModel and mMode, and doAction later
 * branches on that mode. Both branches validate the message, map the model to a TagBiz and run the
 * same create use case. Loaded groups and picked groups are held here and pushed to the view.
 * Every method and inner subscriber talks to mView, so setView has to be called before anything
 * else.
 */
package com.lorvedor.app.feature.profile.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.ProfileDrivePresenter;
import com.lorvedor.app.feature.profile.presenter.view.ProfileDriveView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.tag.TagModel;
import com.lorvedor.app.utils.ContactUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileDrivePresenterImp implements ProfileDrivePresenter {

    /**
     * Set only by setView; the methods and subscribers below use it directly.
     */
    private ProfileDriveView mView;

    private final BaseUseCase mCreateTagUseCase;

    private final BaseUseCase mGetListGroupUseCase;

    private final BaseUseCase mGetTagDriveUseCase;

    private final TagModelDataMapper mTagModelDataMapper;

    /**
     * Tag loaded by getTagDrive; whenever mMode is EDIT this is non-null, and editTag reads its
     * ids.
     */
    private TagModel mTagModel;

    /**
     * Groups the user has picked, gathered across results for request code 101; an id already
     * present is not added again.
     */
    private List<GroupModel> mGroupSelected;

    /**
     * Groups from the last load that returned at least one group; it keeps its earlier value (null
     * at first) when a load fails or returns nothing.
     */
    private List<GroupModel> mGroupModels;

    /**
     * Starts as CREATE and is changed only by GetTagDriveSubscriber.
     */
    private MODE mMode;

    private enum MODE {
        CREATE,
        EDIT
    }

    @Inject
    public ProfileDrivePresenterImp(BaseUseCase createTagUseCase, BaseUseCase getListGroupUseCase,
                                    BaseUseCase getTagDriveUseCase,
                                    TagModelDataMapper tagModelDataMapper) {
        mMode = MODE.CREATE;
        mGroupSelected = new ArrayList<>();
        mCreateTagUseCase = createTagUseCase;
        mGetListGroupUseCase = getListGroupUseCase;
        mGetTagDriveUseCase = getTagDriveUseCase;
        mTagModelDataMapper = tagModelDataMapper;
    }

    /**
     * The mode comes from the last getTagDrive result, so a tag saved before that result arrives
     * is always created.
     */
    @Override
    public void doAction(TagModel tag) {
        if (MODE.CREATE == mMode) {
            createTag(tag);
        } else {
            editTag(tag);
        }
    }

    public void createTag(TagModel tag) {
        if (!isValidate(tag)) {
            return;
        }
        TagBiz tagBiz = mTagModelDataMapper.transform(tag);
        mCreateTagUseCase.setParameter(tagBiz);
        mCreateTagUseCase.execute(new CreateTagSubscriber());
    }


    public void editTag(TagModel tag) {
        if (!isValidate(tag)) {
            return;
        }
        // Copies both ids from the loaded tag onto the edited one; mTagModel is non-null here
        // because EDIT mode is only set together with a non-null mTagModel.
        tag.setId(mTagModel.getId());
        tag.setTagId(mTagModel.getTagId());
        TagBiz tagBiz = mTagModelDataMapper.transform(tag);
        // The create use case is reused, and only the subscriber differs, so the view gets
        // edit-specific success and failure messages.
        mCreateTagUseCase.setParameter(tagBiz);
        mCreateTagUseCase.execute(new EditTagSubscriber());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 carries a contact URI in data, and every contact that ContactUtils finds for
        // it is rendered one at a time.
        if (requestCode == 100) {
            if (Activity.RESULT_OK == resultCode) {
                Uri contactUri = data.getData();
                List<ContactModel> contactModels = ContactUtils.query(mView.getContext
                        (), contactUri);
                for (ContactModel contactModel : contactModels) {
                    mView.renderContactView(contactModel);
                }
            }
        } else if (requestCode == 101) {
            if (Activity.RESULT_OK == resultCode) {
                // Request 101 carries a serialized group list under GROUP_LIST_KEY, which is
                // merged into the current selection.
                List<GroupModel> groupModels = (List<GroupModel>) data.getExtras()
                        .getSerializable(Common.KeyExtra.GROUP_LIST_KEY);
                showGroupSelected(groupModels);
            }
        }
    }

    @Override
    public void getListGroup() {
        // Both callbacks of GetListGroupSubscriber call hideLoading to end this.
        mView.showLoading();
        mGetListGroupUseCase.execute(new GetListGroupSubscriber());
    }

    @Override
    public List<GroupModel> getGroupData() {
        // Null until a group load has returned at least one group.
        return mGroupModels;
    }

    @Override
    public void getTagDrive() {
        mGetTagDriveUseCase.execute(new GetTagDriveSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Called at teardown; unsubscribes every use case this presenter runs.
        mCreateTagUseCase.unsubscribe();
        mGetListGroupUseCase.unsubscribe();
        mGetTagDriveUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProfileDriveView view) {
        this.mView = view;
    }

    /**
     * Clears old errors first, then fails only on a null or empty tag message, which
     * TextUtils.isEmpty covers. On failure the view shows the error and no use case runs.
     */
    private boolean isValidate(TagModel tagModel) {
        boolean validate = true;
        mView.resetErrorFields();
        if (TextUtils.isEmpty(tagModel.getTagMessage())) {
            mView.showErrorEmptyMessage();
            validate = false;
        }
        return validate;
    }

    /**
     * Adds each incoming group whose id is not yet selected, and the view then gets the whole
     * merged list. For example, picking 3 and 5 after 5 and 7 gives 5, 7, 3.
     */
    private void showGroupSelected(List<GroupModel> groupModels) {
        for (GroupModel item : groupModels) {
            int index = getIndexOf(item);
            if (-1 == index) {
                mGroupSelected.add(item);
            }
        }
        mView.notifyDataSetChanged(mGroupSelected);
    }

    /**
     * Linear scan by id that returns the first matching position, or -1 when none matches.
     */
    private int getIndexOf(GroupModel groupModel) {
        int index = -1;
        int size = mGroupSelected.size();
        for (int i = 0; i < size; i++) {
            GroupModel item = mGroupSelected.get(i);
            if (item.getId() == groupModel.getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * A true result shows creation success and false shows failure; errors show the throwable's
     * message.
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

    private class GetListGroupSubscriber extends DefaultSubscriber<List<GroupBiz>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
            // The view gets null on error and also on a null or empty result, while mGroupModels
            // keeps its old value.
            mView.notifyDataSetChanged(null);
        }

        @Override
        public void onNext(List<GroupBiz> groupBizs) {
            super.onNext(groupBizs);
            mView.hideLoading();
            if (groupBizs != null && !groupBizs.isEmpty()) {
                mGroupModels = mTagModelDataMapper.transformGroupModel(groupBizs);
                mView.notifyDataSetChanged(mGroupModels);
            } else {
                mView.notifyDataSetChanged(null);
            }
        }
    }

    private class GetTagDriveSubscriber extends DefaultSubscriber<TagBiz> {
        @Override
        public void onError(Throwable e) {
            // On error, mode, mTagModel and the view stay as they were.
            super.onError(e);
        }

        @Override
        public void onNext(TagBiz tagBiz) {
            super.onNext(tagBiz);
            // When the mapper yields null, the presenter returns to create mode and shows the
            // default view; otherwise later saves edit this tag.
            mTagModel = mTagModelDataMapper.transform(tagBiz);
            if (mTagModel != null) {
                mMode = MODE.EDIT;
                mView.renderTagView(mTagModel);
            } else {
                mMode = MODE.CREATE;
                mView.renderDefaultView();
            }
        }
    }
}
