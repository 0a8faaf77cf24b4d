/*
 * Saves one history entry: setParameter stores a HistoryBiz, and buildUseCaseObservable passes it
 * to saveHistory.
 */
package com.lorvedor.app.domain.interactor.history;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class SaveHistoryUseCase extends BaseUseCase {

    private final TagRepository mTagRepository;

    private HistoryBiz mHistoryBiz;

    public SaveHistoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagRepository tagRepository) {
        super(threadExecutor, postExecutionThread);
        this.mTagRepository = tagRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-HistoryBiz argument throws ClassCastException here; null is stored and passed on,
        // so set the entry before the observable is built.
        mHistoryBiz = (HistoryBiz)parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mTagRepository.saveHistory(mHistoryBiz);
    }
}
