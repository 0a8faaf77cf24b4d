/*
 * Performs field injection for ScheduleActivity by delegating to BaseActivity_MembersInjector, so
 * the only member it fills is the PurchasePresenter declared on the base activity. The activity's
 * own TagComponent is set by hand in injectInjector.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleActivity_MembersInjector
    implements MembersInjector<ScheduleActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public ScheduleActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new ScheduleActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a resolved presenter, is handed to the base helper.
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
