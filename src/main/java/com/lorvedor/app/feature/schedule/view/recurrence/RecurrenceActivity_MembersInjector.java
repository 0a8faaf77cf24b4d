/*
 * Dagger members injector for RecurrenceActivity. It holds a PurchasePresenter provider and, in
 * injectMembers, delegates to BaseActivity's injector to fill the purchase presenter field. That
 * is the only member it sets on the activity.
 */
package com.lorvedor.app.feature.schedule.view.recurrence;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurrenceActivity_MembersInjector implements MembersInjector<RecurrenceActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public RecurrenceActivity_MembersInjector(Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<RecurrenceActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new RecurrenceActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(RecurrenceActivity instance) {
    // A null target fails immediately with a clear message instead of failing later inside the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
