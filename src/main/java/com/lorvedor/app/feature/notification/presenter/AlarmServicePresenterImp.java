/*
 * Drives one alarm firing as a chain of asynchronous use cases. getSchedule loads the schedule,
 * and its subscriber stores it and then loads the settings. The settings subscriber sends the
 * schedule to the callback with the show-notification flag, then saves it, marking a one-off
 * schedule as sent and disabled. The save subscriber finally asks the callback for the next alert,
 * on success or on error. mScheduleModel carries the schedule between these steps, and the
 * callback must be set before getSchedule; saveHistory runs on its own and reports nothing back.
 */
package com.lorvedor.app.feature.notification.presenter;

import android.support.annotation.NonNull;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.model.SettingModel;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

public class AlarmServicePresenterImp implements AlarmServicePresenter {

    private final AppModelDataMapper mAppModelDataMapper;

    /**
     * Converts schedules and history entries between app models and use-case types, in both
     * directions.
     */
    private final TagModelDataMapper mTagModelDataMapper;

    private final BaseUseCase mGetScheduleByIdUseCase;

    private final BaseUseCase mGetSettingUseCase;

    private final BaseUseCase mSaveScheduleUseCase;

    private final BaseUseCase mSaveHistoryUseCase;

    private AlarmServiceCallback mCallback;

    /**
     * Holds the schedule from the latest successful load, which the settings and save steps read;
     * a later load overwrites it.
     */
    private ScheduleModel mScheduleModel;

    public AlarmServicePresenterImp(AppModelDataMapper appModelDataMapper, TagModelDataMapper tagModelDataMapper,
                                    BaseUseCase getScheduleByIdUseCase,
                                    BaseUseCase getSettingUseCase,
                                    BaseUseCase saveScheduleUseCase,
                                    BaseUseCase saveHistoryUseCase) {
        this.mAppModelDataMapper = appModelDataMapper;
        this.mTagModelDataMapper = tagModelDataMapper;
        this.mGetScheduleByIdUseCase = getScheduleByIdUseCase;
        this.mGetSettingUseCase = getSettingUseCase;
        this.mSaveScheduleUseCase = saveScheduleUseCase;
        this.mSaveHistoryUseCase = saveHistoryUseCase;
    }

    /**
     * The lifecycle hooks and setView do nothing, because results flow only through the callback.
     */
    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull LoadDataView view) {

    }

    @Override
    public void setCallback(AlarmServiceCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void getSchedule(long scheduleId) {
        // The id must be set before execute, and the result arrives in GetScheduleByIdSubscriber.
        this.mGetScheduleByIdUseCase.setParameter(scheduleId);
        this.mGetScheduleByIdUseCase.execute(new GetScheduleByIdSubscriber());
    }

    @Override
    public void saveHistory(List<HistoryModel> historyModels) {
        //Use data mapper to transform the history models for the use case
        mSaveHistoryUseCase.setParameter(this.mTagModelDataMapper.transformHistoryModel(historyModels));
        // Its subscriber only defers to DefaultSubscriber, so the callback hears nothing about
        // history saves.
        mSaveHistoryUseCase.execute(new SaveHistorySubscriber());
    }

    private void getSetting() {
        mGetSettingUseCase.execute(new GetSettingSubscriber());
    }

    private void updateScheduleAfterSend() {
        // With no schedule loaded, nothing is saved and setNextAlert is never reached.
        if (this.mScheduleModel != null) {
            //Not repeat schedule
            if (!this.mScheduleModel.isRepeat()) {
                this.mScheduleModel.setSend(true);
                this.mScheduleModel.setEnabled(false);
            }
            this.mSaveScheduleUseCase.setParameter(this.mTagModelDataMapper.transform(this.mScheduleModel));
            mSaveScheduleUseCase.execute(new SaveScheduleSubscriber());
        }
    }

    private class SaveHistorySubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean isSaved) {
            super.onNext(isSaved);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class SaveScheduleSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean saveResult) {
            super.onNext(saveResult);
            // The next alert is requested only after the save has reported back.
            mCallback.setNextAlert();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            //setNextAlert even save schedule error
            mCallback.setNextAlert();
        }
    }

    private class GetSettingSubscriber extends DefaultSubscriber<SettingBiz> {
        @Override
        public void onNext(SettingBiz settingBiz) {
            super.onNext(settingBiz);
            SettingModel settingModel = mAppModelDataMapper.transform(settingBiz);
            // If the settings map to null, no message is sent and nothing is saved, so
            // setNextAlert is never called for this firing.
            if (settingModel != null) {
                mCallback.sendMessage(settingModel.isShowNotification(), mScheduleModel);
                updateScheduleAfterSend();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A settings error ends the chain, with no message, no save and no next alert.
            super.onError(e);
        }
    }

    private class GetScheduleByIdSubscriber extends DefaultSubscriber<ScheduleBiz> {
        @Override
        public void onError(Throwable e) {
            // A failed load ends the chain here and leaves mScheduleModel at its previous value.
            super.onError(e);
        }

        @Override
        public void onNext(ScheduleBiz scheduleBiz) {
            super.onNext(scheduleBiz);
            ScheduleModel scheduleModel = mTagModelDataMapper.transform(scheduleBiz);
            // Only a non-null mapped schedule is kept and moves on to the settings load.
            if (scheduleModel != null) {
                mScheduleModel = scheduleModel;
                getSetting();
            }
        }
    }


}
