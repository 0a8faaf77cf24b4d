/*
 * Wraps one SchedulePresenter provider so a component can fill a fragment's presenter field:
 * create and the constructor only store the provider, and each injectMembers call asks it for a
 * value and assigns it.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import com.lorvedor.app.feature.schedule.presenter.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ScheduleFragment.mPresenter from the provider, the same binding the active and finished
 * schedule fragments receive.
 */
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<SchedulePresenter> mPresenterProvider;

  public ScheduleFragment_MembersInjector(Provider<SchedulePresenter> mPresenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // later, inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<SchedulePresenter> mPresenterProvider) {
    return new ScheduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
