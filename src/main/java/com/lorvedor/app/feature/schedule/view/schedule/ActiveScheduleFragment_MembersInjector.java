/*
 * Supplies an ActiveScheduleFragment's presenter from a Provider. create only wraps the provider,
 * and each injectMembers call rejects a null fragment with a NullPointerException, then writes
 * provider.get() into mPresenter. ActiveScheduleFragment.setUpDagger needs that field set before
 * it calls setView.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveScheduleFragment_MembersInjector
    implements MembersInjector<ActiveScheduleFragment> {
  private final Provider<SchedulePresenter> mPresenterProvider;

  public ActiveScheduleFragment_MembersInjector(Provider<SchedulePresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later, at
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActiveScheduleFragment> create(
      Provider<SchedulePresenter> mPresenterProvider) {
    return new ActiveScheduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs per injection, so whether instances are shared depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
