/*
 * Dagger members injector that fills ScheduleGroupDialogFragment's mPresenter field from a
 * presenter provider.
 */
package com.lorvedor.app.feature.schedule.view.group;

import com.lorvedor.app.feature.schedule.presenter.PickGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleGroupDialogFragment_MembersInjector implements MembersInjector<ScheduleGroupDialogFragment> {
  private final Provider<PickGroupPresenter> mPresenterProvider;

  public ScheduleGroupDialogFragment_MembersInjector(Provider<PickGroupPresenter> mPresenterProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider surfaces
    // later, in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleGroupDialogFragment> create(Provider<PickGroupPresenter> mPresenterProvider) {  
      return new ScheduleGroupDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleGroupDialogFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether instances share a presenter depends on how
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
