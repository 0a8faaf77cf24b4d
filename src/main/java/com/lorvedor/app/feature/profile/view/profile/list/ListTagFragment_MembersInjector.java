/*
 * Dagger member injector for ListTagFragment: it keeps a ListTagPresenter provider, and
 * injectMembers sets the fragment's package-visible mPresenter from it, rejecting a null fragment.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import com.lorvedor.app.feature.profile.presenter.ListTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListTagFragment_MembersInjector implements MembersInjector<ListTagFragment> {
  private final Provider<ListTagPresenter> mPresenterProvider;

  public ListTagFragment_MembersInjector(Provider<ListTagPresenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled, so a null provider could otherwise be
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListTagFragment> create(
      Provider<ListTagPresenter> mPresenterProvider) {
    return new ListTagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListTagFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether each call returns the same presenter depends on
    // the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
