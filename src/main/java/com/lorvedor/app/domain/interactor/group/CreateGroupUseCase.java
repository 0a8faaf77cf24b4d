/*
 * Saves a group through the tag repository: setParameter stores a GroupBiz, and
 * buildUseCaseObservable later hands that stored object to saveGroup.
 */
package com.lorvedor.app.domain.interactor.group;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class CreateGroupUseCase extends BaseUseCase {

    private final TagRepository mTagRepository;

    private GroupBiz mGroupBiz;

    public CreateGroupUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-GroupBiz argument throws ClassCastException here, while null is stored and reaches
        // saveGroup, so setParameter must be called before the observable is built.
        mGroupBiz = (GroupBiz)parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mTagRepository.saveGroup(mGroupBiz);
    }
}
