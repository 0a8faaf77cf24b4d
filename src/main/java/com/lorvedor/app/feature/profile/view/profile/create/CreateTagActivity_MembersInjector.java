/*
 * Dagger MembersInjector for CreateTagActivity that sets only the purchase presenter declared on
 * BaseActivity, by handing its stored Provider to BaseActivity_MembersInjector.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import com.lorvedor.app.base.activity.BaseActivity_MembersInjector;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTagActivity_MembersInjector
        implements MembersInjector<CreateTagActivity> {
    private final Provider<PurchasePresenter> mPurchasePresenterProvider;

    public CreateTagActivity_MembersInjector(
            Provider<PurchasePresenter> mPurchasePresenterProvider) {
        // The assert runs only when assertions are enabled, so a null provider may otherwise go
        // unnoticed until injection.
        assert mPurchasePresenterProvider != null;
        this.mPurchasePresenterProvider = mPurchasePresenterProvider;
    }

    public static MembersInjector<CreateTagActivity> create(
            Provider<PurchasePresenter> mPurchasePresenterProvider) {
        return new CreateTagActivity_MembersInjector(mPurchasePresenterProvider);
    }

    @Override
    public void injectMembers(CreateTagActivity instance) {
        // A null instance fails before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, not a value taken from it.
        BaseActivity_MembersInjector.injectMPurchasePresenter(
                instance, mPurchasePresenterProvider);
    }
}
