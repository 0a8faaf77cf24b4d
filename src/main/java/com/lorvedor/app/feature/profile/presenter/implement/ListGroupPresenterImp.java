/*
 * Lists groups and deletes them through two injected use cases, mapping between GroupModel and
 * GroupBiz with TagModelDataMapper. getListGroup shows loading and runs the list use case; its
 * subscriber hides loading and passes either mapped models or null to the view. removeGroup runs
 * the delete use case, and a true result calls getListGroup again so the list reflects the
 * deletion.
 */
package com.lorvedor.app.feature.profile.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;
import com.lorvedor.app.feature.profile.presenter.view.ListGroupView;
import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

import javax.inject.Inject;

public class ListGroupPresenterImp implements ListGroupPresenter {

    ListGroupView mView;
    private final BaseUseCase mGetListGroupUseCase;
    private final BaseUseCase mDeleteGroupUseCase;
    TagModelDataMapper mTagModelDataMapper;
    /**
     * Both use cases share the BaseUseCase type, so the injection setup decides which argument
     * lists groups and which one deletes them.
     */
    @Inject
    public ListGroupPresenterImp(BaseUseCase getListGroupUseCase,
                                 BaseUseCase deleteGroupUseCase,
                                 TagModelDataMapper tagModelDataMapper) {
        mGetListGroupUseCase = getListGroupUseCase;
        mDeleteGroupUseCase = deleteGroupUseCase;
        mTagModelDataMapper = tagModelDataMapper;
    }

    @Override
    public void createGroup() {
        // Only asks the view to open the create screen; no data changes here.
        mView.showCreateGroupView();
    }

    @Override
    public void getListGroup() {
        mView.showLoading();
        mGetListGroupUseCase.execute(new GetListGroupSubscriber());
    }

    @Override
    public void removeGroup(GroupModel groupModel) {
        GroupBiz groupBiz = mTagModelDataMapper.transform(groupModel);
        mDeleteGroupUseCase.setParameter(groupBiz);
        mDeleteGroupUseCase.execute(new RemoveGroupSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed, which also covers a reload started by a delete.
        mGetListGroupUseCase.unsubscribe();
        mDeleteGroupUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ListGroupView view) {
        this.mView = view;
    }

    class RemoveGroupSubscriber extends DefaultSubscriber<Boolean> {

        @Override public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override public void onNext(Boolean result) {
            super.onNext(result);
            // A false result leaves the list as shown; only true reloads it.
            if (result) {
                getListGroup();
            }
        }
    }
    class GetListGroupSubscriber extends DefaultSubscriber<List<GroupBiz>> {

        @Override public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
            // On failure the list is set to null, the same value an empty result gives.
            mView.notifyDataSetChanged(null);
        }

        @Override public void onNext(List<GroupBiz> groupBizs) {
            super.onNext(groupBizs);
            mView.hideLoading();
            // Null and empty results are both reported as null, so the view handles a single
            // no-data case.
            if (groupBizs == null || groupBizs.isEmpty()) {
                mView.notifyDataSetChanged(null);
            } else {
                List<GroupModel> groupModels = mTagModelDataMapper.transformGroupModel(groupBizs);
                mView.notifyDataSetChanged(groupModels);
            }
        }
    }
}
