/*
 * Supplies the two use cases of the more feature under string keys and passes both of them to each
 * of the two presenters it builds. Every use case is built from a thread executor, a
 * post-execution thread and a MoreRepository. None of these is provided in this module, so the
 * component or ActivityModule must bind them. No method carries a scope annotation, so each
 * injection runs its method again and gets new objects.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.interactor.more.GetCacheMoreAppUseCase;
import com.lorvedor.app.domain.interactor.more.GetMoreAppUseCase;
import com.lorvedor.app.domain.repository.MoreRepository;
import com.lorvedor.app.feature.more.presenter.MoreDialogPresenter;
import com.lorvedor.app.feature.more.presenter.MorePresenter;
import com.lorvedor.app.feature.more.presenter.implement.MoreDialogPresenterImp;
import com.lorvedor.app.feature.more.presenter.implement.MorePresenterImp;

import dagger.Provides;

import javax.inject.Named;

/**
 * Listing ActivityModule in includes installs its bindings wherever this module is installed.
 */
@dagger.Module(includes = {ActivityModule.class})
public class MoreModule {

    // Both use cases have the type BaseUseCase, so only the @Named string tells them apart. A key
    // that matches no provider stops the graph from building.
    @Provides
    MorePresenter provideMorePresenter(@Named("getMoreAppUseCase") BaseUseCase getMoreAppUseCase,
                                       @Named("getCacheMoreAppUseCase") BaseUseCase getCacheMoreAppUseCase) {
        return new MorePresenterImp(getMoreAppUseCase, getCacheMoreAppUseCase);
    }

    @Provides
    MoreDialogPresenter provideMoreDialogPresenter(@Named("getMoreAppUseCase") BaseUseCase getMoreAppUseCase,
                                                   @Named("getCacheMoreAppUseCase") BaseUseCase getCacheMoreAppUseCase) {
        return new MoreDialogPresenterImp(getMoreAppUseCase, getCacheMoreAppUseCase);
    }

    @Provides
    @Named("getMoreAppUseCase")
    BaseUseCase provideGetMoreAppUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         MoreRepository moreRepository) {
        return new GetMoreAppUseCase(threadExecutor, postExecutionThread, moreRepository);
    }

    @Provides
    @Named("getCacheMoreAppUseCase")
    BaseUseCase provideGetCacheMoreAppUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         MoreRepository moreRepository) {
        return new GetCacheMoreAppUseCase(threadExecutor, postExecutionThread, moreRepository);
    }
}
