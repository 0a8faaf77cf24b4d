/*
 * Dagger members injector for CreateScheduleActivity. It keeps a PurchasePresenter provider and,
 * in injectMembers, hands off to BaseActivity_MembersInjector to set the purchase presenter field
 * on the base activity. That is the only member it injects.
 */
package com.lorvedor.app.feature.schedule.view.create;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateScheduleActivity_MembersInjector implements MembersInjector<CreateScheduleActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public CreateScheduleActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
    // Java asserts run only when assertions are enabled, so without them a null provider is
    // accepted here.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<CreateScheduleActivity> create(Provider<PurchasePresenter> mPurchasePresenterProvider) {  
      return new CreateScheduleActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(CreateScheduleActivity instance) {  
    // A null target is rejected with a NullPointerException before anything is handed off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
