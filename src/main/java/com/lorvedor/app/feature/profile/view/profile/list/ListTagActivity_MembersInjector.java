/*
 * Dagger member injector for ListTagActivity: it keeps a PurchasePresenter provider and, in
 * injectMembers, hands it to BaseActivity_MembersInjector to set the activity's inherited purchase
 * presenter. The activity declares no injected fields of its own, so this is all the injection it
 * gets.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListTagActivity_MembersInjector implements MembersInjector<ListTagActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public ListTagActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // and only fails later at injection.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<ListTagActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new ListTagActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(ListTagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, and the base injector obtains the presenter from it.
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
