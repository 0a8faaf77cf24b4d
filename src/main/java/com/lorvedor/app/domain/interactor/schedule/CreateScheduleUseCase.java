/*
 * Saves a new schedule through saveSchedule; the ScheduleBiz can be given either through
 * setParameter or as the first argument of setParameters.
 */
package com.lorvedor.app.domain.interactor.schedule;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class CreateScheduleUseCase extends BaseUseCase {
    private final TagRepository mTagRepository;

    private ScheduleBiz mScheduleBiz;

    public CreateScheduleUseCase(TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mTagRepository = tagRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-ScheduleBiz argument throws ClassCastException; null is stored and passed on to
        // saveSchedule.
        mScheduleBiz = (ScheduleBiz)parameter;
    }

    @Override
    public void setParameters(Object... parameters) {
        // The base class receives the whole array first; only element zero is used here, so an
        // empty call throws ArrayIndexOutOfBoundsException.
        super.setParameters(parameters);
        mScheduleBiz = (ScheduleBiz)parameters[0];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The schedule is read at build time, so the latest setParameter or setParameters call
        // decides what is saved.
        return mTagRepository.saveSchedule(mScheduleBiz);
    }
}
