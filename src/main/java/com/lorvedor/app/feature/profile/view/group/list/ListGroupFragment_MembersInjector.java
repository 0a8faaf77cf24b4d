/*
 * Injects a ListGroupFragment for Dagger by assigning the provider's result to the fragment's
 * package-visible mPresenter field, which is why that field cannot be private. The create method
 * and the constructor only store the provider. injectMembers throws NullPointerException for a
 * null fragment before it touches the provider.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListGroupFragment_MembersInjector implements MembersInjector<ListGroupFragment> {
  private final Provider<ListGroupPresenter> mPresenterProvider;

  public ListGroupFragment_MembersInjector(Provider<ListGroupPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListGroupFragment> create(Provider<ListGroupPresenter> mPresenterProvider) {  
      return new ListGroupFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListGroupFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
