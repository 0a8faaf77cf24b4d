/*
 * Dagger Factory for PurchasePresenter. It holds the AppModule and a single Provider for the
 * savePurchaseUseCase binding, and builds the presenter from that use case on each get().
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.purchase.presenter.PurchasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePurchasePresenterFactory implements Factory<PurchasePresenter> {
  private final AppModule module;

  /**
   * Must supply the savePurchaseUseCase binding, because the module method asks for that
   * qualifier.
   */
  private final Provider<BaseUseCase> savePurchaseUseCaseProvider;

  public AppModule_ProvidePurchasePresenterFactory(
      AppModule module, Provider<BaseUseCase> savePurchaseUseCaseProvider) {
    // Asserts apply only with assertions enabled; otherwise a null shows up at get().
    assert module != null;
    this.module = module;
    assert savePurchaseUseCaseProvider != null;
    this.savePurchaseUseCaseProvider = savePurchaseUseCaseProvider;
  }

  @Override
  public PurchasePresenter get() {
    // The use case Provider is resolved before the presenter is built.
    return Preconditions.checkNotNull(
        module.providePurchasePresenter(savePurchaseUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchasePresenter> create(
      AppModule module, Provider<BaseUseCase> savePurchaseUseCaseProvider) {
    return new AppModule_ProvidePurchasePresenterFactory(module, savePurchaseUseCaseProvider);
  }
}
