/*
 * Reads the cached more-app data from the more repository; GetMoreAppUseCase is the use case here
 * that writes that cache through cacheMoreApp.
 */
package com.lorvedor.app.domain.interactor.more;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.MoreRepository;

import rx.Observable;

public class GetCacheMoreAppUseCase extends BaseUseCase {

    private final MoreRepository mMoreRepository;

    public GetCacheMoreAppUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MoreRepository moreRepository) {
        super(threadExecutor, postExecutionThread);
        mMoreRepository = moreRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Takes no parameter, so every build issues the same repository call.
        return mMoreRepository.getCacheMoreApp();
    }
}
