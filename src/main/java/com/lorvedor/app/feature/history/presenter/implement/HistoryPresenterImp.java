/*
 * Loads history through a use case and pushes the result to the attached view. loadHistory starts
 * the use case with a new inner subscriber. On success the subscriber maps the business objects to
 * view models and hands them to the view. On error it passes the exception message to the view.
 * setView must be called before loadHistory, because both callbacks dereference mView without a
 * null check.
 */
package com.lorvedor.app.feature.history.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.domain.model.tag.HistoryBiz;
import com.lorvedor.app.feature.history.presenter.HistoryPresenter;
import com.lorvedor.app.feature.history.presenter.view.HistoryView;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;

import java.util.List;

public class HistoryPresenterImp implements HistoryPresenter {

    private HistoryView mView;
    private final TagModelDataMapper mTagModelDataMapper;
    private final BaseUseCase mGetHistoryUseCase;

    public HistoryPresenterImp(TagModelDataMapper tagModelDataMapper, BaseUseCase getHistoryUseCase) {
        mTagModelDataMapper = tagModelDataMapper;
        mGetHistoryUseCase = getHistoryUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels any running history load, so callbacks stop reaching a view that is being torn
        // down.
        mGetHistoryUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull HistoryView view) {
        mView = view;
    }

    @Override
    public void loadHistory() {
        // Each call starts a fresh load with its own subscriber, and the result arrives
        // asynchronously in GetHistorySubscriber.
        mGetHistoryUseCase.execute(new GetHistorySubscriber());
    }

    private class GetHistorySubscriber extends DefaultSubscriber<List<HistoryBiz>> {
        @Override
        public void onNext(List<HistoryBiz> historyBizs) {
            super.onNext(historyBizs);
            // Business objects are converted to HistoryModel here, so the view never sees domain
            // types.
            mView.renderHistoryView(mTagModelDataMapper.transformHistoryBiz(historyBizs));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
        }
    }
}
