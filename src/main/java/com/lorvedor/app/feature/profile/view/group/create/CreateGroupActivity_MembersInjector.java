package com.lorvedor.app.feature.profile.view.group.create;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of CreateGroupActivity by passing the stored purchase presenter
 * provider to BaseActivity_MembersInjector.injectMPurchasePresenter. This is the only field work
 * done here. create is a static factory with the same result as the constructor. A null activity
 * raises NullPointerException before any injection. The assert on the provider only takes effect
 * when the JVM runs with assertions enabled.
 */
public final class CreateGroupActivity_MembersInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public CreateGroupActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
      return new CreateGroupActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }

}
