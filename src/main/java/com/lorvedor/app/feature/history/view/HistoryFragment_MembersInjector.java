package com.lorvedor.app.feature.history.view;

import com.lorvedor.app.feature.history.presenter.HistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HistoryFragment.mPresenter from the provider. get() runs on every injection, so the
 * provider's scope decides whether a new presenter is made.
 */
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> mPresenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter> mPresenterProvider) {
    return new HistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
