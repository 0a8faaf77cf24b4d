/*
 * Dagger MembersInjector for CreateTagFragment that sets its mPresenter field from a stored
 * Provider whenever injectMembers is called.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import com.lorvedor.app.feature.profile.presenter.CreateTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTagFragment_MembersInjector implements MembersInjector<CreateTagFragment> {
  private final Provider<CreateTagPresenter> mPresenterProvider;

  public CreateTagFragment_MembersInjector(
      Provider<CreateTagPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateTagFragment> create(
      Provider<CreateTagPresenter> mPresenterProvider) {
    return new CreateTagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateTagFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection. Whether repeated calls return the same presenter depends
    // on how the providing component scopes it.
    instance.mPresenter = mPresenterProvider.get();
  }
}
