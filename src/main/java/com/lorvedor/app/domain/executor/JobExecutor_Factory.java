package com.lorvedor.app.domain.executor;

import dagger.internal.Factory;

/**
 * Enum-based factory with no state. Every get() call returns a new JobExecutor; the component
 * caches it.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
    INSTANCE;

    @Override
    public JobExecutor get() {
        return new JobExecutor();
    }

    public static Factory<JobExecutor> create() {
        return INSTANCE;
    }
}
