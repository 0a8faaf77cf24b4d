/*
 * Dagger members injector that sets MoreDialog's mPresenter field from a Provider, calling get()
 * once per injectMembers call.
 */
package com.lorvedor.app.feature.more.view.dialog;

import com.lorvedor.app.feature.more.presenter.MoreDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreDialog_MembersInjector implements MembersInjector<MoreDialog> {
  private final Provider<MoreDialogPresenter> mPresenterProvider;

  public MoreDialog_MembersInjector(Provider<MoreDialogPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreDialog> create(Provider<MoreDialogPresenter> mPresenterProvider) {
    return new MoreDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreDialog instance) {
    // Injecting into null fails with NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
