/*
 * Loads the more-apps list for the dialog from the cached-data use case alone and passes the
 * result to the attached MoreView. getMoreApp shows loading, then runs the cache use case with an
 * inner subscriber. That subscriber either renders the list or shows the error message, and it
 * hides loading in both cases. setView must be called before getMoreApp, because every path
 * dereferences mView. destroy unsubscribes both use cases.
 */
package com.lorvedor.app.feature.more.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.more.presenter.MoreDialogPresenter;
import com.lorvedor.app.feature.more.presenter.view.MoreView;
import com.lorvedor.app.model.MoreModel;

import java.util.ArrayList;
import java.util.List;

public class MoreDialogPresenterImp implements MoreDialogPresenter {
    private MoreView mView;
    private final BaseUseCase mGetCacheMoreAppUseCase;
    private final BaseUseCase mGetMoreAppUseCase;

    public MoreDialogPresenterImp(BaseUseCase getMoreAppUseCase,
                                  BaseUseCase getCacheMoreAppUseCase) {
        mGetCacheMoreAppUseCase = getCacheMoreAppUseCase;
        mGetMoreAppUseCase = getMoreAppUseCase;
    }

    @Override
    public void getMoreApp() {
        mView.showLoading();
        getCacheMoreApp();

    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mGetMoreAppUseCase.unsubscribe();
        mGetCacheMoreAppUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MoreView view) {
        this.mView = view;
    }

    private void getCacheMoreApp() {
        mGetCacheMoreAppUseCase.execute(new GetMoreSubscriber());
    }

    private class GetMoreSubscriber extends DefaultSubscriber<List<MoreModel>> {
        @Override
        public void onNext(List<MoreModel> moreModels) {
            super.onNext(moreModels);
            // A null result is rendered as an empty list, so the view never receives null.
            if (moreModels == null) {
                moreModels = new ArrayList<>();
            }
            mView.renderMoreView(moreModels);
            mView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showError(e.getMessage());
            mView.hideLoading();
        }
    }
}
