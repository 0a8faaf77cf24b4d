/*
 * Use case that loads the stored settings. The constructor passes the two executors to BaseUseCase
 * and keeps the repository. buildUseCaseObservable returns the repository's getSetting observable.
 */
package com.lorvedor.app.domain.interactor.setting;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;

import rx.Observable;

public class GetSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    public GetSettingUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    /**
     * Takes no parameter. The result is exactly AppRepository.getSetting(), and this method adds
     * no mapping or thread switching.
     */
    @Override protected Observable buildUseCaseObservable() {
        return mAppRepository.getSetting();

    }
}
