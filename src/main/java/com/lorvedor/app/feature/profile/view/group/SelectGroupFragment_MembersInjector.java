/*
 * Sets the mPresenter field of SelectGroupFragment with a fresh get from the stored
 * ListGroupPresenter provider on each injectMembers call. Whether that gives a new or a shared
 * instance depends on the provider's scope. A null fragment raises NullPointerException. The
 * provider check is an assert, so it runs only when assertions are enabled.
 */
package com.lorvedor.app.feature.profile.view.group;

import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGroupFragment_MembersInjector implements MembersInjector<SelectGroupFragment> {
  private final Provider<ListGroupPresenter> mPresenterProvider;

  public SelectGroupFragment_MembersInjector(Provider<ListGroupPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectGroupFragment> create(Provider<ListGroupPresenter> mPresenterProvider) {  
      return new SelectGroupFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectGroupFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
