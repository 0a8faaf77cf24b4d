/*
 * Saves a list of history entries in one repository call, using the list stored by setParameter
 * when the observable is built.
 */
package com.lorvedor.app.domain.interactor.history;

import com.lorvedor.app.domain.executor.PostExecutionThread;
import com.lorvedor.app.domain.executor.ThreadExecutor;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.domain.repository.TagRepository;

import java.util.List;

import rx.Observable;

public class SaveListHistoryUseCase extends BaseUseCase {
    private final TagRepository mTagRepository;

    private List<HistoryBiz> mHistoryBizs;

    public SaveListHistoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TagRepository tagRepository) {
        super(threadExecutor, postExecutionThread);
        this.mTagRepository = tagRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // The cast is unchecked: only the List type is verified at runtime, so a list holding
        // other element types fails later, when an element is read as HistoryBiz.
        mHistoryBizs = (List<HistoryBiz>)parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The List overload of saveHistory is chosen by the field's static type, not by the
        // single-entry overload.
        return mTagRepository.saveHistory(mHistoryBizs);
    }
}
