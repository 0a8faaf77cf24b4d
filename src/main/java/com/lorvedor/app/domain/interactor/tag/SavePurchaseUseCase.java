/*
 * Use case built with an AppRepository and a list of strings held as mSkus. setParameter forwards
 * the object to BaseUseCase and also keeps it in this class.
 */
package com.lorvedor.app.domain.interactor.tag;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.repository.AppRepository;

import java.util.List;

import rx.Observable;

public class SavePurchaseUseCase extends BaseUseCase {

    private final AppRepository mRepository;
    /**
     * Set only through setParameter and null until then.
     */
    private List<String> mSkus;

    public SavePurchaseUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = repository;
    }

    @Override public void setParameter(Object object) {
        super.setParameter(object);
        // The cast to List<String> is unchecked, so only the List type is verified at runtime and
        // the element types are not. A non-List argument throws ClassCastException.
        mSkus = (List<String>) object;
    }

    @Override protected Observable buildUseCaseObservable() {
        return null;
    }
}
