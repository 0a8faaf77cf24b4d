/*
 * Fills in the single dependency SearchTagActivity receives through injection, a PurchasePresenter
 * provider. injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectMPurchasePresenter, which does the actual assignment. No
 * other member is injected by this class.
 */
package com.lorvedor.app.feature.profile.view.search;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagActivity_MembersInjector implements MembersInjector<SearchTagActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public SearchTagActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<SearchTagActivity> create(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
      return new SearchTagActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(SearchTagActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
