/*
 * Supplies SearchResultFragment's presenter. The injector holds a provider for SearchPresenter
 * and, on each injectMembers call, assigns what the provider returns to the fragment's mPresenter
 * field. create builds the same injector as the constructor.
 */
package com.lorvedor.app.feature.profile.view.search;

import com.lorvedor.app.feature.profile.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(Provider<SearchPresenter> mPresenterProvider) {  
      return new SearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {  
    // A null fragment is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
