/*
 * Dagger members injector for SplashFragment that, on each injectMembers call, writes the
 * provider's current result into the package-visible mPresenter field.
 */
package com.lorvedor.app.feature.init.view.splash;

import com.lorvedor.app.feature.init.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashFragment_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<SplashPresenter> mPresenterProvider) {
    return new SplashFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct field write works because mPresenter is package-private and this class is in the
    // same package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
