/*
 * Fills SettingTagFragment's presenter field from a Dagger Provider, fetching a presenter from it
 * on each injectMembers call. The constructor's assert checks for a null provider only when Java
 * assertions are enabled, and a null fragment is rejected with a NullPointerException.
 */
package com.lorvedor.app.feature.setting.view;

import com.lorvedor.app.feature.setting.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingTagFragment_MembersInjector implements MembersInjector<SettingTagFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingTagFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingTagFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingTagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingTagFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
