/*
 * Clears history through the tag repository; it takes no parameter, so each build produces the
 * same repository call.
 */
package com.lorvedor.app.domain.interactor.history;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class ClearHistoryUseCase extends BaseUseCase {

    private final TagRepository mTagRepository;

    public ClearHistoryUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository observable is returned unchanged, so its emissions and errors reach
        // subscribers directly.
        return mTagRepository.clearHistory();
    }
}
