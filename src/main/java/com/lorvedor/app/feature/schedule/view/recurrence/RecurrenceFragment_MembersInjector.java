/*
 * Fills a RecurrenceFragment's presenter field from a Provider each time injectMembers runs.
 * create and the constructor only capture the provider, and the null check fails fast with a
 * NullPointerException instead of writing into a missing instance.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import com.lorvedor.app.feature.schedule.presenter.RecurrencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurrenceFragment_MembersInjector
    implements MembersInjector<RecurrenceFragment> {
  private final Provider<RecurrencePresenter> mPresenterProvider;

  public RecurrenceFragment_MembersInjector(Provider<RecurrencePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecurrenceFragment> create(
      Provider<RecurrencePresenter> mPresenterProvider) {
    return new RecurrenceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecurrenceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share one presenter depends on
    // how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
