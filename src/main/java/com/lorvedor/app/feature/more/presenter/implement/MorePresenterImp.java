/*
 * Loads the more-apps list for the full screen and picks the source by connectivity: the
 * network-backed use case when NetworkUtils reports a connection for the view's context, otherwise
 * the cached one. Both paths use one subscriber type. It renders the list, turning null into an
 * empty list, or shows the error message, and it hides loading either way. setView must come
 * before getMoreApp, since getMoreApp reads mView for the context. destroy unsubscribes both use
 * cases.
 */
package com.lorvedor.app.feature.more.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.domain.DefaultSubscriber;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.more.presenter.MorePresenter;
import com.lorvedor.app.feature.more.presenter.view.MoreView;
import com.lorvedor.app.model.MoreModel;
import com.lorvedor.app.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MorePresenterImp implements MorePresenter {

    private MoreView mView;
    private final BaseUseCase mGetCacheMoreAppUseCase;
    private final BaseUseCase mGetMoreAppUseCase;

    public MorePresenterImp(BaseUseCase getMoreAppUseCase,
                            BaseUseCase getCacheMoreAppUseCase) {
        mGetCacheMoreAppUseCase = getCacheMoreAppUseCase;
        mGetMoreAppUseCase = getMoreAppUseCase;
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

    @Override
    public void getMoreApp() {
        mView.showLoading();
        // Connectivity is checked once per call. With a connection the cache is not consulted even
        // if the network request then fails; in that case onError only shows the message.
        if (NetworkUtils.isNetworkAvailable(mView.getContext())) {
            getCloudMoreApp();
        } else {
            getCacheMoreApp();
        }
    }

    private void getCloudMoreApp() {
        mGetMoreAppUseCase.execute(new GetMoreSubscriber());
    }

    private void getCacheMoreApp() {
        mGetCacheMoreAppUseCase.execute(new GetMoreSubscriber());
    }

    private class GetMoreSubscriber extends DefaultSubscriber<List<MoreModel>> {
        @Override
        public void onNext(List<MoreModel> moreModels) {
            super.onNext(moreModels);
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
