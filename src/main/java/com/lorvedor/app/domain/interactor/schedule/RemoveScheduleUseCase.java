/*
 * Removes a schedule by its numeric id, which setParameter stores and the built observable passes
 * to removeSchedule.
 */
package com.lorvedor.app.domain.interactor.schedule;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class RemoveScheduleUseCase extends BaseUseCase {

    private final TagRepository mTagRepository;

    /**
     * Stays 0 until setParameter runs, so a build before that passes 0 to removeSchedule.
     */
    private long id;

    public RemoveScheduleUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
        // Requires a Long; an Integer throws ClassCastException and null throws
        // NullPointerException when unboxed.
        id = (long)parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mTagRepository.removeSchedule(id);
    }
}
