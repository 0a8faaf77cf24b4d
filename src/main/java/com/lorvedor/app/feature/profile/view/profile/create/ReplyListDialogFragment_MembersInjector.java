/*
 * Fills the fragment's mPresenter field with a ReplyPresenter taken from the provider. It asks the
 * provider once for each injectMembers call.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import com.lorvedor.app.feature.profile.presenter.ReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyListDialogFragment_MembersInjector implements MembersInjector<ReplyListDialogFragment> {
  private final Provider<ReplyPresenter> mPresenterProvider;

  public ReplyListDialogFragment_MembersInjector(Provider<ReplyPresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplyListDialogFragment> create(Provider<ReplyPresenter> mPresenterProvider) {
    return new ReplyListDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyListDialogFragment instance) {
    // Rejects a null fragment up front, before the provider is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
