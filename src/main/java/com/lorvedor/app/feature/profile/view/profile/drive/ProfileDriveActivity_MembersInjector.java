/*
 * Injects the purchase presenter into a ProfileDriveActivity by handing its provider to the
 * base-activity injector, so the activity gets the same field setup as other BaseActivity
 * subclasses.
 */
package com.lorvedor.app.feature.profile.view.profile.drive;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDriveActivity_MembersInjector
    implements MembersInjector<ProfileDriveActivity> {
  private final Provider<PurchasePresenter> mPurchasePresenterProvider;

  public ProfileDriveActivity_MembersInjector(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPurchasePresenterProvider != null;
    this.mPurchasePresenterProvider = mPurchasePresenterProvider;
  }

  public static MembersInjector<ProfileDriveActivity> create(
      Provider<PurchasePresenter> mPurchasePresenterProvider) {
    return new ProfileDriveActivity_MembersInjector(mPurchasePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileDriveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a resolved presenter instance.
    BaseActivity_MembersInjector.injectMPurchasePresenter(instance, mPurchasePresenterProvider);
  }
}
