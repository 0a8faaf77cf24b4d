/*
 * Drives the settings screen. getSetting loads the settings, keeps them in mSettingModel and
 * renders them. saveSetting changes the notification flag on that model and saves the whole model,
 * and clearHistory reports its result to the view. Each action runs a use case with its own
 * subscriber that calls back into the view set through setView. saveSetting needs a completed
 * getSetting first, because it writes into mSettingModel. destroy unsubscribes all three use
 * cases.
 */
package com.lorvedor.app.feature.setting.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.feature.setting.presenter.SettingPresenter;
import com.lorvedor.app.feature.setting.presenter.view.SettingView;
import com.lorvedor.app.model.SettingModel;

public class SettingPresenterImp implements SettingPresenter {

    private SettingView mView;
    private final BaseUseCase mSaveSettingUseCase;
    private final BaseUseCase mGetSettingUseCase;

    private final BaseUseCase mClearHistoryUseCase;
    private final AppModelDataMapper mAppModelDataMapper;
    /**
     * Null until GetSettingSubscriber delivers, and non-null after any successful load.
     */
    private SettingModel mSettingModel;

    public SettingPresenterImp(AppModelDataMapper appModelDataMapper,
                               BaseUseCase saveSettingUseCase,
                               BaseUseCase getSettingUseCase,
                               BaseUseCase clearHistoryUseCase) {
        mSaveSettingUseCase = saveSettingUseCase;
        mGetSettingUseCase = getSettingUseCase;
        mAppModelDataMapper = appModelDataMapper;
        mClearHistoryUseCase = clearHistoryUseCase;
    }

    /**
     * resume and pause do nothing.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels the get, save and clear-history subscriptions this presenter started.
        mSaveSettingUseCase.unsubscribe();
        mGetSettingUseCase.unsubscribe();
        mClearHistoryUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SettingView view) {
        mView = view;
    }

    @Override
    public void getSetting() {
        mGetSettingUseCase.execute(new GetSettingSubscriber());
    }

    @Override
    public void saveSetting(boolean isShowNotification) {
        // The whole cached model is mapped and saved, so fields other than the flag keep their
        // loaded values.
        mSettingModel.setShowNotification(isShowNotification);
        mSaveSettingUseCase.setParameter(mAppModelDataMapper.transform(mSettingModel));
        // The save result is not passed to the view; the subscriber only hands it to the base
        // class.
        mSaveSettingUseCase.execute(new SaveSettingSubscriber());
    }

    @Override
    public void clearHistory() {
        mClearHistoryUseCase.execute(new ClearHistorySubscriber());
    }

    private class ClearHistorySubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            mView.renderClearHistoryResult(result);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Shows the exception message, which relies on a view having been set.
            SettingPresenterImp.this.mView.showError(e.getMessage());
        }
    }

    private class SaveSettingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean isSaved) {
            super.onNext(isSaved);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    private class GetSettingSubscriber extends DefaultSubscriber<SettingBiz> {
        @Override
        public void onNext(SettingBiz settingBiz) {
            super.onNext(settingBiz);
            mSettingModel = mAppModelDataMapper.transform(settingBiz);
            // A null mapping falls back to a default SettingModel, so saveSetting has a model to
            // change after any successful load.
            if (mSettingModel == null)
                mSettingModel = new SettingModel();
            mView.renderSettingView(mSettingModel);
        }

        /**
         * A failed load renders nothing and leaves mSettingModel as it was.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

}
