/*
 * Fetches the list of groups from the tag repository; it takes no parameter, so the result depends
 * only on the injected repository.
 */
package com.lorvedor.app.domain.interactor.group;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class GetListGroupUseCase extends BaseUseCase {

    private final TagRepository mTagRepository;

    public GetListGroupUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository observable is returned as is, with no mapping, filtering or parameter.
        return mTagRepository.getListGroup();
    }
}
