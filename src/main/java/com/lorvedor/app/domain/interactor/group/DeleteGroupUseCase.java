/*
 * Deletes a group through the tag repository, using the GroupBiz stored by setParameter at the
 * time the observable is built.
 */
package com.lorvedor.app.domain.interactor.group;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.GroupBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class DeleteGroupUseCase extends BaseUseCase {

    /**
     * Package-private and mutable; the last group set is reused by every later build until
     * setParameter replaces it.
     */
    GroupBiz mGroupBiz;

    TagRepository mTagRepository;

    public DeleteGroupUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mGroupBiz = (GroupBiz)parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The group is read when this method runs, not when setParameter ran, so a later
        // setParameter call changes what a new build deletes.
        return mTagRepository.deleteGroup(mGroupBiz);
    }
}
