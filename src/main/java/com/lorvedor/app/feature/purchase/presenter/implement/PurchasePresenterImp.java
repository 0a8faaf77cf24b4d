package com.lorvedor.app.feature.purchase.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.purchase.view.PurchaseCallback;

/**
 * Holds the purchase callback and the save-purchase use case. The purchase state itself lives in
 * IabUtil; this presenter starts no purchase and saves nothing on its own.
 */
public class PurchasePresenterImp implements PurchasePresenter {

    private PurchaseCallback mCallback;
    private LoadDataView mView;
    private final BaseUseCase mSavePurchaseUseCase;

    public PurchasePresenterImp(BaseUseCase savePurchaseUseCase) {
        this.mSavePurchaseUseCase = savePurchaseUseCase;
    }

    @Override
    public void setCallback(PurchaseCallback purchaseCallback) {
        this.mCallback = purchaseCallback;
    }

    @Override
    public void setView(@NonNull LoadDataView view) {
        this.mView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mSavePurchaseUseCase.unsubscribe();
        mCallback = null;
        mView = null;
    }
}
