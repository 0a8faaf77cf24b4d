/*
 * Saves a schedule given through setParameter; unlike CreateScheduleUseCase and
 * EditScheduleUseCase it does not override setParameters, so a call to setParameters gets only the
 * base class behaviour.
 */
package com.lorvedor.app.domain.interactor.schedule;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class SaveScheduleUseCase extends BaseUseCase {

    private final TagRepository mTagRepository;

    private ScheduleBiz mScheduleBiz;

    public SaveScheduleUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-ScheduleBiz argument throws ClassCastException; null is stored and passed on to
        // saveSchedule.
        mScheduleBiz = (ScheduleBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mTagRepository.saveSchedule(mScheduleBiz);
    }
}
