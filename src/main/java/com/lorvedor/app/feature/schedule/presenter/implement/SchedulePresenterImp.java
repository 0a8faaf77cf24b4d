/*
 * Drives the schedule list screen. It loads schedules through one use case, maps them to view
 * models and passes them to the view, and it deletes a schedule through a second use case. When a
 * delete finishes, whether it worked or failed, it sets the next alarm again and reloads the list
 * with the last filter. setView must be called before any result comes in, because the subscribers
 * and setNextAlert read mView. destroy unsubscribes both use cases.
 */
package com.lorvedor.app.feature.schedule.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.notification.AlarmUtil;
import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;
import com.lorvedor.app.feature.schedule.presenter.view.ScheduleView;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

public class SchedulePresenterImp implements SchedulePresenter {

    private final BaseUseCase mGetScheduleUseCase;
    private final BaseUseCase mDeleteScheduleUseCase;
    private ScheduleView        mView;

    private TagModelDataMapper mTagModelDataMapper;
    /**
     * Holds the filter given to the last getListSchedule call, so the reload after a delete asks
     * for the same set of schedules.
     */
    private boolean mActivated;

    public SchedulePresenterImp(TagModelDataMapper tagModelDataMapper,
                                BaseUseCase getScheduleUseCase,
                                BaseUseCase deleteScheduleUseCase) {
        mTagModelDataMapper = tagModelDataMapper;
        mGetScheduleUseCase = getScheduleUseCase;
        mDeleteScheduleUseCase = deleteScheduleUseCase;
    }

    @Override
    public void getListSchedule(boolean isActivated) {
        mActivated = isActivated;
        mGetScheduleUseCase.setParameter(isActivated);
        // Each call makes a new subscriber, and results come back through its onNext.
        mGetScheduleUseCase.execute(new GetScheduleSubscriber());
    }

    @Override
    public void removeSchedule(ScheduleModel scheduleModel) {
        // Only the schedule's id is passed to the delete use case, not the whole model.
        mDeleteScheduleUseCase.setParameter(scheduleModel.getId());
        mDeleteScheduleUseCase.execute(new RemoveScheduleSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed here so that late results no longer reach a view that is
        // being torn down.
        mGetScheduleUseCase.unsubscribe();
        mDeleteScheduleUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ScheduleView scheduleView) {
        mView = scheduleView;
    }

    private class GetScheduleSubscriber extends DefaultSubscriber<List<ScheduleBiz>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<ScheduleBiz> scheduleBiz) {
            super.onNext(scheduleBiz);
            // The mapper turns the domain objects into ScheduleModel items before the list reaches
            // the view.
            List<ScheduleModel> scheduleModels = mTagModelDataMapper.transformSchedule(scheduleBiz);
            mView.notifyDataSetChanged(scheduleModels);
        }
    }

    private class RemoveScheduleSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed delete still resets the alarm and reloads, so the view and the alarm match
            // whatever is still stored.
            setNextAlert();
            getListSchedule(mActivated);
        }

        @Override
        public void onNext(Boolean isRemoved) {
            super.onNext(isRemoved);
            setNextAlert();
            getListSchedule(mActivated);
        }

    }

    /**
     * Reads the context from mView, so it fails if setView has not been called.
     */
    private void setNextAlert() {
        AlarmUtil.getInstance(mView.getContext()).setNextAlert(mView.getContext());
    }
}
