/*
 * Fills BaseActivity's mPurchasePresenter field from a Provider, either through injectMembers on
 * an instance or through the static injectMPurchasePresenter. Each call asks the provider again,
 * so whether activities share one presenter depends on the provider.
 */
package com.lorvedor.app.base.activity;

import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public BaseActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // The assert only runs when assertions are enabled.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new BaseActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity fails at once with a clear message instead of later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPurchasePresenter = mPurchasePresenterProvider.get();
  }

  public static void injectMPurchasePresenter(
      BaseActivity instance, Provider<PurchasePresenter> mPurchasePresenterProvider) {
    instance.mPurchasePresenter = mPurchasePresenterProvider.get();
  }
}
