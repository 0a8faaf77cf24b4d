/*
 * Injects a ListGroupActivity for Dagger, and the only dependency it sets is the PurchasePresenter
 * field declared on BaseActivity. It does this by handing the stored provider to that class's
 * injector. A null provider trips the assert only when assertions are enabled, while a null
 * activity throws NullPointerException.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListGroupActivity_MembersInjector implements MembersInjector<ListGroupActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public ListGroupActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<ListGroupActivity> create(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
      return new ListGroupActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(ListGroupActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
