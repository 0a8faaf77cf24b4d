package com.lorvedor.app.feature.purchase.presenter.implement;

import android.support.annotation.NonNull;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;
import com.lorvedor.app.feature.purchase.view.PurchaseCallback;

/**
 * Holds the save-purchase use case. The purchase state itself lives in IabUtil; this presenter
 * starts no purchase and saves nothing on its own.
 */
public class PurchasePresenterImp implements PurchasePresenter {

    private final BaseUseCase mSavePurchaseUseCase;

    public PurchasePresenterImp(BaseUseCase savePurchaseUseCase) {
        this.mSavePurchaseUseCase = savePurchaseUseCase;
    }

    @Override
    public void setCallback(PurchaseCallback purchaseCallback) {
    }

    @Override
    public void setView(@NonNull LoadDataView view) {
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
    }
}
