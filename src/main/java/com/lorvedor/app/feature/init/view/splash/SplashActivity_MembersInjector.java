/*
 * Dagger members injector for SplashActivity. It holds one PurchasePresenter provider and, in
 * injectMembers, hands that provider to BaseActivity_MembersInjector, which fills the inherited
 * presenter field.
 */
package com.lorvedor.app.feature.init.view.splash;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public SplashActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // The assert is checked only when assertions are enabled at runtime.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {

    return new SplashActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails at once with an explicit message instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(
        instance, mPurchasePresenterProvider);
  }
}
