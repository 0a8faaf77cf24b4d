/*
 * Fills ProfileDriveFragment.mPresenter from a provider, which setUpDagger needs done before it
 * calls setView on that presenter.
 */
package com.lorvedor.app.feature.profile.view.profile.drive;

import com.lorvedor.app.feature.profile.presenter.ProfileDrivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDriveFragment_MembersInjector
    implements MembersInjector<ProfileDriveFragment> {
  private final Provider<ProfileDrivePresenter> mPresenterProvider;

  public ProfileDriveFragment_MembersInjector(Provider<ProfileDrivePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileDriveFragment> create(
      Provider<ProfileDrivePresenter> mPresenterProvider) {
    return new ProfileDriveFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileDriveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether that yields a shared presenter depends on the
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
