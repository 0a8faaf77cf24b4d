/*
 * Dagger members injector for SettingActivity that sets its purchase presenter from a provider
 * through the base activity's injector. create builds an instance, and injectMembers rejects a
 * null target.
 */
package com.lorvedor.app.feature.setting.view;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public SettingActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // The assert runs only when assertions are enabled, so this check may be skipped at runtime.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new SettingActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base activity's injector, passing the provider itself rather than a
    // resolved instance.
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
