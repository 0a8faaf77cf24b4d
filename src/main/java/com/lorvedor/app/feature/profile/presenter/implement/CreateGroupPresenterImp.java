/*
 * Creates or edits a contact group through one injected use case. processBundle picks edit mode
 * when the bundle carries a GroupModel under GROUP_KEY and create mode otherwise, and doAction
 * routes to the matching path. Both paths validate the name, map the model to a GroupBiz, set it
 * as the use case parameter and execute it with a subscriber that turns the Boolean result into a
 * success or failure message on the view. Contacts picked in another activity arrive through
 * onActivityResult and are rendered one at a time.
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
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.CreateGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.view.CreateGroupView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.utils.ContactUtils;

import java.util.List;

import javax.inject.Inject;

public class CreateGroupPresenterImp implements CreateGroupPresenter {

    CreateGroupView mView;
    /**
     * The group being edited, set by processBundle; edits are copied onto this instance rather
     * than replacing it.
     */
    GroupModel mGroupModel;
    private final BaseUseCase mCreateGroupUseCase;
    private final TagModelDataMapper mTagModelDataMapper;
    /**
     * Starts in CREATE, so doAction creates a group if processBundle was never called.
     */
    MODE mMode = MODE.CREATE;
    @Inject
    public CreateGroupPresenterImp(BaseUseCase createGroupUseCase,
                                   TagModelDataMapper tagModelDataMapper) {
        mCreateGroupUseCase = createGroupUseCase;
        this.mTagModelDataMapper = tagModelDataMapper;

    }

    @Override
    public void doAction(GroupModel groupModel) {
        if (MODE.CREATE == mMode) {
            createGroup(groupModel);
        } else {
            editGroup(groupModel);
        }
    }

    public void createGroup(GroupModel groupModel) {
        // Clears earlier error markers before validating, so only errors from this attempt are
        // shown.
        mView.resetErrorFields();
        if (isValidate(groupModel)) {
            GroupBiz groupBiz = mTagModelDataMapper.transform(groupModel);
            mCreateGroupUseCase.setParameter(groupBiz);
            mCreateGroupUseCase.execute(new CreateGroupSubscriber());
        }
    }

    public void editGroup(GroupModel groupModel) {
        if (isValidate(groupModel)) {
            // Only name, message and contacts are copied onto mGroupModel, so every other field of
            // the loaded group is kept in the GroupBiz sent for the update.
            mGroupModel.setName(groupModel.getName());
            mGroupModel.setMessage(groupModel.getMessage());
            mGroupModel.setContacts(groupModel.getContacts());
            GroupBiz groupBiz = mTagModelDataMapper.transform(mGroupModel);
            mCreateGroupUseCase.setParameter(groupBiz);
            // This is the same use case that creation uses; only the subscriber differs, so the
            // view gets edit-specific messages.
            mCreateGroupUseCase.execute(new EditGroupSubscriber());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK is handled, so cancelled picks and other requests
        // are ignored.
        if (requestCode == 100 && Activity.RESULT_OK == resultCode) {
            Uri contactUri = data.getData();
            // A null query result renders nothing; otherwise each contact is passed to the view
            // separately.
            List<ContactModel> contactModels = ContactUtils.query(mView.getContext(), contactUri);
            if (contactModels != null) {
                for (ContactModel contactModel : contactModels) {
                    mView.renderContactView(contactModel);
                }
            }
        }
    }

    @Override
    public void processBundle(Bundle bundle) {
        if (bundle != null) {
            // A null bundle leaves mGroupModel unchanged, so a group set by an earlier call still
            // selects edit mode.
            mGroupModel = (GroupModel) bundle.getSerializable(Common.KeyExtra.GROUP_KEY);

        }
        if (mGroupModel != null) {
            mMode = MODE.EDIT;
            mView.renderGroupView(mGroupModel);
        }else {
            mMode = MODE.CREATE;
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The single use case serves both create and edit, so this one unsubscribe covers both
        // subscribers.
        mCreateGroupUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CreateGroupView view) {
        this.mView = view;
    }

    /**
     * The only rule is a non-empty name; TextUtils.isEmpty treats null and an empty string alike,
     * and a failure tells the view to show the empty-title error.
     */
    private boolean isValidate(GroupModel groupModel) {
        boolean validate = true;
        if (TextUtils.isEmpty(groupModel.getName())) {
            mView.showErrorEmptyTitle();
            validate = false;
        }
        return validate;
    }

    enum MODE {
        CREATE, EDIT
    }


    /**
     * Maps the Boolean from the use case to the create success or fail message; errors show the
     * throwable's message.
     */
    class CreateGroupSubscriber extends DefaultSubscriber<Boolean> {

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
                mView.showCreateGroupSuccess();
            }else {
                mView.showCreateGroupFail();
            }

        }
    }

    class EditGroupSubscriber extends DefaultSubscriber<Boolean> {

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
                mView.showEditGroupSuccess();
            }else {
                mView.showEditGroupFail();
            }

        }
    }
}
