/*
 * Dagger members injector for MoreFragment that writes the presenter field directly from its
 * provider, which requires mPresenter to be visible within this package. A null target throws
 * before any field is written.
 */
package com.lorvedor.app.feature.more.view.more;

import com.lorvedor.app.feature.more.presenter.MorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<MorePresenter> mPresenterProvider;

  public MoreFragment_MembersInjector(Provider<MorePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<MorePresenter> mPresenterProvider) {
    return new MoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
