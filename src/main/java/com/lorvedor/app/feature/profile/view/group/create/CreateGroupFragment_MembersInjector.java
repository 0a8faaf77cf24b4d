/*
 * Sets the mPresenter field of CreateGroupFragment with a fresh get from the stored
 * CreateGroupPresenter provider each time injectMembers runs. Whether that is a new or a shared
 * instance depends on the provider's scope. A null fragment raises NullPointerException. The
 * provider check is an assert and runs only with assertions enabled.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import com.lorvedor.app.feature.profile.presenter.CreateGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<CreateGroupPresenter> mPresenterProvider;

  public CreateGroupFragment_MembersInjector(Provider<CreateGroupPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateGroupFragment> create(Provider<CreateGroupPresenter> mPresenterProvider) {  
      return new CreateGroupFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
