/*
 * Manages the tag list screen through four use cases, for fetching tags, saving a tag, removing
 * one and fetching the drive tag, with TagModelDataMapper converting between TagModel and TagBiz
 * in both directions. Each operation sets a parameter where needed and executes with its own
 * subscriber, and that subscriber updates the TagListView. A successful removal reloads the list,
 * while a save only logs its result. Turning a tag into a schedule bypasses the use cases and
 * posts an EditScheduleEvent on the default EventBus.
 */
package com.lorvedor.app.feature.profile.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.feature.event.tag.EditScheduleEvent;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.ListTagPresenter;
import com.lorvedor.app.feature.profile.presenter.view.TagListView;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.model.tag.TagModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ListTagPresenterImp implements ListTagPresenter {

    private TagListView mView;
    private final BaseUseCase mGetTagUseCase;
    private final BaseUseCase mCreateTagUseCase;
    private final BaseUseCase mRemoveTagUseCase;
    private final BaseUseCase mGetProfileDriveUseCase;
    private final TagModelDataMapper mTagModelDataMapper;
    /**
     * The drive tag from the latest getProfileDrive result, kept after its enabled state is shown.
     */
    private TagModel mTagDriveModel;

    /**
     * The parameter order differs from the field declaration order: remove comes before create, so
     * callers must pass the arguments in this order.
     */
    public ListTagPresenterImp(BaseUseCase getTagUseCase,
                               BaseUseCase removeTagUseCase,
                               BaseUseCase createTagUseCase,
                               BaseUseCase getProfileDriveUseCase,
                               TagModelDataMapper tagModelDataMapper) {
        mGetTagUseCase = getTagUseCase;
        mRemoveTagUseCase = removeTagUseCase;
        mTagModelDataMapper = tagModelDataMapper;
        mCreateTagUseCase = createTagUseCase;
        mGetProfileDriveUseCase = getProfileDriveUseCase;
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetTagUseCase.unsubscribe();
        mRemoveTagUseCase.unsubscribe();
        mCreateTagUseCase.unsubscribe();
        mGetProfileDriveUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull TagListView view) {
        this.mView = view;
    }

    @Override
    public void getTagList() {
        mView.showLoading();
        mGetTagUseCase.execute(new GetTagSubscriber());
    }

    @Override
    public void createTag() {
        mView.showCreateTagView();
    }

    @Override
    public void createScheduleEventFromTag(TagModel tagModel) {
        // An SMS schedule with the tag's message, two hours from now as a new schedule
        // starts; the schedule editor completes it.
        ScheduleModel scheduleModel = new ScheduleModel();
        scheduleModel.setType(Common.Schedule.Type.SMS);
        scheduleModel.setEnabled(true);
        scheduleModel.setMessage(tagModel.getTagMessage());
        // 2 * 60 * 60 * 1000L is 7,200,000 ms; the L on the last factor makes that step and the
        // sum with currentTimeMillis long arithmetic.
        scheduleModel.setTime(System.currentTimeMillis() + 2 * 60 * 60 * 1000L);
        // Posting hands the schedule to whatever subscriber handles EditScheduleEvent; nothing
        // here waits for or receives a result.
        EventBus.getDefault().post(new EditScheduleEvent(scheduleModel));
    }

    @Override
    public void removeTag(TagModel tagModel) {
        TagBiz tagBiz = mTagModelDataMapper.transform(tagModel);
        mRemoveTagUseCase.setParameter(tagBiz);
        mRemoveTagUseCase.execute(new RemoveTagSubscriber());
    }

    @Override
    public void updateTag(TagModel tag) {
        // Saving reuses the create use case, whose subscriber only logs, so the list is not
        // reloaded after an update.
        TagBiz tagBiz = mTagModelDataMapper.transform(tag);
        mCreateTagUseCase.setParameter(tagBiz);
        mCreateTagUseCase.execute(new CreateTagSubscriber());
    }

    @Override
    public void getProfileDrive() {
        // No loading indicator is shown for this request, unlike getTagList.
        mGetProfileDriveUseCase.execute(new GetTagDriveSubscriber());
    }

    private class GetTagDriveSubscriber extends DefaultSubscriber<TagBiz> {
        @Override
        public void onError(Throwable e) {
            // Errors go only to the base subscriber, so the view keeps its current vehicle-mode
            // display.
            super.onError(e);
        }

        @Override
        public void onNext(TagBiz tagBiz) {
            super.onNext(tagBiz);
            // A null mapping is treated as vehicle mode off.
            mTagDriveModel = mTagModelDataMapper.transform(tagBiz);
            if (mTagDriveModel != null) {
                mView.showVehicleMode(mTagDriveModel.isEnabled());
            } else {
                mView.showVehicleMode(false);
            }
        }
    }

    private class RemoveTagSubscriber extends DefaultSubscriber<Boolean> {

        @Override public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override public void onNext(Boolean result) {
            super.onNext(result);
            // Only a true result reloads through getTagList, which shows the loading indicator
            // again.
            if (result) {
                getTagList();
            }
        }
    }
    private class CreateTagSubscriber extends DefaultSubscriber<Boolean> {

        @Override public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }

        @Override public void onNext(Boolean result) {
            super.onNext(result);
            Log.d("TAG", "result = " + result);

        }
    }
    private class GetTagSubscriber extends DefaultSubscriber<List<TagBiz>> {

        @Override public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
            // Failure also renders null, so an error and an empty result leave the list in the
            // same state.
            mView.renderTagList(null);
        }

        @Override public void onNext(List<TagBiz> tagBizs) {
            super.onNext(tagBizs);
            mView.hideLoading();
            // Null and empty lists both render as null.
            if (tagBizs == null || tagBizs.isEmpty()) {
                mView.renderTagList(null);
            } else {
                List<TagModel> tagModels = mTagModelDataMapper.transform(tagBizs);
                mView.renderTagList(tagModels);
            }
        }
    }

}
