/*
 * Injects a SelectContactFragment by writing the provider's value straight into its mPresenter
 * field. That works only because the field is not private. Each injectMembers call takes one get()
 * from the provider.
 */
package com.lorvedor.app.feature.profile.view.contact;

import com.lorvedor.app.feature.profile.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContactFragment_MembersInjector implements MembersInjector<SelectContactFragment> {
  private final Provider<ContactPresenter> mPresenterProvider;

  public SelectContactFragment_MembersInjector(Provider<ContactPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectContactFragment> create(Provider<ContactPresenter> mPresenterProvider) {
    return new SelectContactFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new presenter or a shared one depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
