/*
 * Dagger members injector for MoreActivity that fills only the purchase presenter declared by the
 * base activity. It hands its provider to the base class's injector on each injectMembers call.
 */
package com.lorvedor.app.feature.more.view.more;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public MoreActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // A plain assert, checked only when Java assertions are enabled at runtime.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new MoreActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // A null target fails fast with a NullPointerException and is never passed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(
        instance, mPurchasePresenterProvider);
  }
}
