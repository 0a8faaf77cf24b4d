/*
 * Loads all schedules and emits a new list holding only those whose enabled flag matches the
 * boolean set through setParameter, each with its display fields filled. True selects enabled
 * schedules and false selects disabled ones; the filter keeps repository order.
 */
package com.lorvedor.app.domain.interactor.schedule;

import android.content.Context;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.model.schedule.ScheduleBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GetScheduleUseCase extends GetScheduleBaseUseCase {

    /**
     * Defaults to false, so without setParameter the use case returns disabled schedules.
     */
    boolean mActivated;

    public GetScheduleUseCase(Context context, TagRepository tagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(context, tagRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
        // Requires a Boolean; null throws NullPointerException when unboxed, and other types throw
        // ClassCastException.
        mActivated = (boolean)parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mTagRepository.getSchedule()
                .map(scheduleBizs -> {
                    List<ScheduleBiz> results = new ArrayList<>();
                    // A null or empty source list yields an empty result list, never null.
                    if (scheduleBizs != null && !scheduleBizs.isEmpty()) {
                        for (ScheduleBiz scheduleBiz : scheduleBizs) {
                            // Only matching schedules are formatted, so schedules that are
                            // filtered out skip the contact lookups.
                            if (mActivated) {
                                if (scheduleBiz.isEnabled()) {
                                    formatSchedule(scheduleBiz);
                                    results.add(scheduleBiz);
                                }
                            } else {
                                if (!scheduleBiz.isEnabled()) {
                                    formatSchedule(scheduleBiz);
                                    results.add(scheduleBiz);
                                }
                            }
                        }
                    }
                    return results;
                });
    }
}
