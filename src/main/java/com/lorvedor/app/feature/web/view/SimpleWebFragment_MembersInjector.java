/*
 * Sets a SimpleWebFragment's mPresenter field from a SimpleWebPresenter provider on each
 * injectMembers call; a null instance throws NullPointerException.
 */
package com.lorvedor.app.feature.web.view;

import com.lorvedor.app.feature.web.presenter.SimpleWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleWebFragment_MembersInjector
    implements MembersInjector<SimpleWebFragment> {
  private final Provider<SimpleWebPresenter> mPresenterProvider;

  public SimpleWebFragment_MembersInjector(
      Provider<SimpleWebPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimpleWebFragment> create(
      Provider<SimpleWebPresenter> mPresenterProvider) {
    return new SimpleWebFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimpleWebFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether two fragments share one presenter
    // depends on how the provider is scoped, not on this class.
    instance.mPresenter = mPresenterProvider.get();
  }
}
