/*
 * Exposes one RxJava Scheduler, which every use case here receives through its base constructor.
 */
package com.lorvedor.app.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
