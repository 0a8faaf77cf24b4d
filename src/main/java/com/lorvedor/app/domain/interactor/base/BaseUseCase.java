package com.lorvedor.app.domain.interactor.base;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Base of every use case. A subclass builds its Observable in buildUseCaseObservable; execute
 * runs it on the ThreadExecutor and delivers the results on the PostExecutionThread.
 * Parameters come in through setParameter or setParameters before execute is called.
 */
public abstract class BaseUseCase {

    private final ThreadExecutor mThreadExecutor;

    private final PostExecutionThread mPostExecutionThread;

    private Subscription mSubscription = Subscriptions.empty();

    protected BaseUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
    }

    /**
     * Builds the Observable that execute subscribes to.
     */
    protected abstract Observable buildUseCaseObservable();

    /**
     * Hands the use case its input. Use cases without input keep this empty default.
     */
    public void setParameter(Object parameter) {
    }

    /**
     * Hands the use case several inputs. Use cases without input keep this empty default.
     */
    public void setParameters(Object... parameters) {
    }

    /**
     * Subscribes the given subscriber to the observable of this use case. The work runs on the
     * ThreadExecutor and the callbacks arrive on the PostExecutionThread.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        mSubscription = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from the last execution, if it is still running.
     */
    public void unsubscribe() {
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
