/*
 * Use case that saves a tag: the TagBiz given through setParameter is passed to
 * TagRepository.saveTag when the observable is built. The constructor takes the repository first
 * and the executors after it, unlike the setting use cases.
 */
package com.lorvedor.app.domain.interactor.tag;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.TagBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class CreateTagUseCase extends BaseUseCase {
    private final TagRepository mTagRepository;
    /**
     * Holds the last TagBiz given to setParameter and stays null until then.
     */
    private TagBiz mTagBiz;

    public CreateTagUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mTagRepository = tagRepository;
    }

    @Override public void setParameter(Object object) {
        // The value is kept only in this class, because super.setParameter is not called. An
        // argument that is not a TagBiz throws ClassCastException.
        mTagBiz = (TagBiz) object;
    }

    @Override protected Observable buildUseCaseObservable() {
        return mTagRepository.saveTag(mTagBiz);
    }
}
