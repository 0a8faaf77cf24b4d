/*
 * Fetches the more-app models, writes them to the repository cache, then emits the fetched models
 * rather than the result of the cache write.
 */
package com.lorvedor.app.domain.interactor.more;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.MoreRepository;

import rx.Observable;

public class GetMoreAppUseCase extends BaseUseCase {

    private final MoreRepository mMoreRepository;

    public GetMoreAppUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MoreRepository moreRepository) {
        super(threadExecutor, postExecutionThread);
        mMoreRepository = moreRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The inner flatMap discards the cacheMoreApp result and re-emits moreModels, so models
        // appear only after caching emits; an error in caching fails the whole stream, and a cache
        // write that emits nothing emits no models.
        return mMoreRepository.getMoreApp()
                .flatMap(moreModels -> mMoreRepository.cacheMoreApp(moreModels)
                        .flatMap(result -> Observable.just(moreModels)));
    }
}
