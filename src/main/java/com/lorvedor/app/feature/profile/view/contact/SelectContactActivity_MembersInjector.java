/*
 * Fills the injected members of a SelectContactActivity. The one member here is the purchase
 * presenter declared on BaseActivity, and the stored provider is passed to
 * BaseActivity_MembersInjector to set it. create is a static factory with the same effect as the
 * constructor.
 */
package com.lorvedor.app.feature.profile.view.contact;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContactActivity_MembersInjector implements MembersInjector<SelectContactActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public SelectContactActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<SelectContactActivity> create(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new SelectContactActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(SelectContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not an instance already taken from it.
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
