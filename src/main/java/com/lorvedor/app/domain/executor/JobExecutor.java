/*
 * Three fixed threads take submitted runnables; extra work waits in the pool's queue until a
 * thread is free, and @Singleton keeps one pool per component.
 */
package com.lorvedor.app.domain.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs use case work on a small pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private static final int POOL_SIZE = 3;

    private final ExecutorService mExecutor;

    @Inject
    public JobExecutor() {
        mExecutor = Executors.newFixedThreadPool(POOL_SIZE, new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private static final String THREAD_NAME = "android_";

        private int mCounter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Names run android_0, android_1, android_2 in creation order; a thread the pool
            // replaces gets the next number.
            return new Thread(runnable, THREAD_NAME + mCounter++);
        }
    }
}
