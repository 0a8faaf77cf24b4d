/*
 * Use case that saves a SettingBiz. setParameter stores the object passed in, and
 * buildUseCaseObservable hands that stored value to AppRepository.saveSetting, whose observable
 * emits a Boolean.
 */
package com.lorvedor.app.domain.interactor.setting;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.SettingBiz;
import com.lorvedor.app.domain.repository.AppRepository;

import rx.Observable;

public class SaveSettingUseCase extends BaseUseCase {
    private final AppRepository mAppRepository;
    /**
     * Not final and set only by setParameter. setParameter must therefore run before
     * buildUseCaseObservable, or saveSetting receives null.
     */
    private SettingBiz mSettingBiz;

    public SaveSettingUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    @Override public void setParameter(Object object) {
        super.setParameter(object);
        // A non-null object that is not a SettingBiz throws ClassCastException here, after
        // super.setParameter has already received it. A null argument is stored as null.
        mSettingBiz = (SettingBiz) object;
    }

    @Override protected Observable buildUseCaseObservable() {
        return mAppRepository.saveSetting(mSettingBiz);

    }
}
