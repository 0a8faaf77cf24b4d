/*
 * Fills the purchase presenter field that HistoryActivity inherits from BaseActivity. It keeps the
 * provider given at creation and delegates the field assignment to BaseActivity_MembersInjector on
 * each injectMembers call.
 */
package com.lorvedor.app.feature.history.view;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public HistoryActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // Java assertions run only when enabled, so a null provider can otherwise pass silently.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<HistoryActivity> create(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new HistoryActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // A null target fails fast with a clear message instead of failing inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
