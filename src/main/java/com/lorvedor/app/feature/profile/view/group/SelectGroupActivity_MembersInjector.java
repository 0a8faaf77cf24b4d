/*
 * Fills the injected fields of SelectGroupActivity by passing the stored purchase presenter
 * provider to BaseActivity_MembersInjector.injectMPurchasePresenter. No other field is set here.
 * create is a static factory with the same effect as the constructor. A null activity raises
 * NullPointerException before any field is touched. The assert on the provider runs only when the
 * JVM has assertions enabled.
 */
package com.lorvedor.app.feature.profile.view.group;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupActivity_MembersInjector implements MembersInjector<SelectGroupActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public SelectGroupActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<SelectGroupActivity> create(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
      return new SelectGroupActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(SelectGroupActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }

}
