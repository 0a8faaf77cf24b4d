/*
 * Dagger member injector for CreateScheduleFragment: it holds a presenter provider and sets the
 * fragment's mPresenter field from it, rejecting a null fragment.
 */
package com.lorvedor.app.feature.schedule.view.create;

import com.lorvedor.app.feature.schedule.presenter.CreateSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateScheduleFragment_MembersInjector
    implements MembersInjector<CreateScheduleFragment> {
  private final Provider<CreateSchedulePresenter> mPresenterProvider;

  public CreateScheduleFragment_MembersInjector(
      Provider<CreateSchedulePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateScheduleFragment> create(
      Provider<CreateSchedulePresenter> mPresenterProvider) {
    return new CreateScheduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
