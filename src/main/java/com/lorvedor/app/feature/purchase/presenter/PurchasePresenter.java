/*
 * Presenter contract for the purchase feature that adds one method to Presenter, a setter for its
 * PurchaseCallback.
 */
package com.lorvedor.app.feature.purchase.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.purchase.view.PurchaseCallback;

public interface PurchasePresenter extends Presenter {
    void setCallback(PurchaseCallback purchaseCallback);
}
