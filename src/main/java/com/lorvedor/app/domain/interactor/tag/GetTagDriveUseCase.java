/*
 * Use case that returns the TagBiz observable from TagRepository.getTagDrive. It needs no
 * parameter, so building the observable depends only on the repository given to the constructor.
 */
package com.lorvedor.app.domain.interactor.tag;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class GetTagDriveUseCase extends BaseUseCase {
    private final TagRepository mTagRepository;

    public GetTagDriveUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    /**
     * The observable emits one TagBiz rather than a list, per the repository signature.
     */
    @Override protected Observable buildUseCaseObservable() {
        return mTagRepository.getTagDrive();
    }
}
