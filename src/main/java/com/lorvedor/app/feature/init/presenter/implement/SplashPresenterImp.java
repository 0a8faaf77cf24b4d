/*
 * Runs the splash startup check on stored settings and tells the view when to move on. initData
 * starts the get-setting use case. If it emits null, a default SettingModel with notifications
 * enabled is mapped to a domain object and saved. Each onNext and onError shown ends in
 * openNextActivity, including a failed read or save, so startup is not held back by a settings
 * problem. mView is used without a null check in every callback, so setView must come before
 * initData.
 */
package com.lorvedor.app.feature.init.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.feature.init.presenter.SplashPresenter;
import com.lorvedor.app.feature.init.presenter.view.SplashView;
import com.lorvedor.app.feature.mapper.AppModelDataMapper;
import com.lorvedor.app.model.SettingModel;

public class SplashPresenterImp implements SplashPresenter {

    private SplashView mView;
    private final AppModelDataMapper mAppModelDataMapper;
    private final BaseUseCase mGetMoreAppUseCase;
    private final BaseUseCase mGetSettingUseCase;
    private final BaseUseCase mSaveSettingUseCase;

    public SplashPresenterImp(AppModelDataMapper appModelDataMapper, BaseUseCase getMoreAppUseCase, BaseUseCase getSettingUseCase, BaseUseCase saveSettingUseCase) {
        this.mAppModelDataMapper = appModelDataMapper;
        this.mGetMoreAppUseCase = getMoreAppUseCase;
        this.mGetSettingUseCase = getSettingUseCase;
        this.mSaveSettingUseCase = saveSettingUseCase;
    }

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
    public void setView(@NonNull SplashView view) {
        this.mView = view;
    }

    @Override
    public void initData() {
        getSettingUseCase();
    }

    /**
     * Get Setting
     */
    private void getSettingUseCase() {
        mGetSettingUseCase.execute(new GetSettingSubscriber());
    }

    /**
     * Save Setting
     */
    private void saveSettingUseCase() {
        // The default written when no setting is returned: notifications on, with every other
        // field as SettingModel's defaults.
        SettingModel settingModel = new SettingModel();
        settingModel.setShowNotification(true);
        // The parameter is set on the shared use case before execute, so it must precede the call
        // that reads it.
        mSaveSettingUseCase.setParameter(mAppModelDataMapper.transform(settingModel));
        mSaveSettingUseCase.execute(new SaveSettingSubscriber());
    }


    private class SaveSettingSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            mView.openNextActivity();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed save still continues to the next screen, just as a successful one does.
            mView.openNextActivity();
        }
    }

    private class GetSettingSubscriber extends DefaultSubscriber<SettingBiz> {
        @Override
        public void onNext(SettingBiz settingBiz) {
            super.onNext(settingBiz);
            // A null result means nothing is stored, so the default is saved first and navigation
            // waits for the save callbacks. A non-null result navigates at once.
            if (settingBiz == null){
                saveSettingUseCase();
            }else{
                mView.openNextActivity();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.openNextActivity();
        }
    }
}
