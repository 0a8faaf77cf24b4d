/*
 * Injects an AlarmService by setting its presenter field from a Provider held since construction;
 * create is a static factory for the same injector.
 */
package com.lorvedor.app.feature.notification;

import com.lorvedor.app.feature.notification.presenter.AlarmServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AlarmService.mPresenter from the provider.
 */
public final class AlarmService_MembersInjector implements MembersInjector<AlarmService> {
  private final Provider<AlarmServicePresenter> mPresenterProvider;

  public AlarmService_MembersInjector(Provider<AlarmServicePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmService> create(
      Provider<AlarmServicePresenter> mPresenterProvider) {
    return new AlarmService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made on each injection, so whether instances are shared depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
