/*
 * Fills in a SimpleWebActivity's dependencies. It holds one PurchasePresenter provider, and on
 * each injectMembers call it passes the instance and that provider to
 * BaseActivity_MembersInjector.injectMPurchasePresenter. No other member is set here.
 */
package com.lorvedor.app.feature.web.view;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWebActivity_MembersInjector
    implements MembersInjector<SimpleWebActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public SimpleWebActivity_MembersInjector(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // without error.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<SimpleWebActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new SimpleWebActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(SimpleWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
