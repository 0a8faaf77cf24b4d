/*
 * Loads one schedule by id and fills its display fields before emitting it.
 */
package com.lorvedor.app.domain.interactor.schedule;

import android.content.Context;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.repository.TagRepository;

import rx.Observable;

public class GetScheduleByIdUseCase extends GetScheduleBaseUseCase {
    private long mId;

    public GetScheduleByIdUseCase(Context context, TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(context, tagRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
        // The parameter must be a boxed Long: an Integer such as 5 throws ClassCastException, and
        // null throws NullPointerException when unboxed.
        mId = (long)parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mTagRepository.getScheduleById(mId)
                .map(scheduleBiz -> {
                    // formatSchedule changes the emitted object in place, so the same instance is
                    // returned.
                    formatSchedule(scheduleBiz);
                    return scheduleBiz;
                });
    }
}
