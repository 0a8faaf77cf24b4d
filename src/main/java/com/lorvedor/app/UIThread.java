/*
 * Supplies Android's main-thread scheduler as the PostExecutionThread, so use case results are
 * observed on the thread where views may be touched.
 */
package com.lorvedor.app;

import com.lorvedor.app.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Delivers use case results on the Android main thread.
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
