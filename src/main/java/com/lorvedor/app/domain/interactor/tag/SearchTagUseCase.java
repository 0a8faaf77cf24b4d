/*
 * Use case that searches tags. setParameter stores a String keyword, and buildUseCaseObservable
 * passes it to TagRepository.getListTag(String), the overload that takes a query.
 */
package com.lorvedor.app.domain.interactor.tag;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class SearchTagUseCase extends BaseUseCase {
    private final TagRepository mTagRepository;
    /**
     * Null until setParameter is called. If the observable is built first, getListTag(String)
     * receives null instead of the no-argument overload being used.
     */
    private String keyword;

    public SearchTagUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mTagRepository = tagRepository;
    }

    @Override protected Observable buildUseCaseObservable() {
        return mTagRepository.getListTag(keyword);
    }

    @Override public void setParameter(Object object) {
        // An argument that is not a String throws ClassCastException, and super.setParameter is
        // not called.
        keyword = (String) object;

    }
}
