/*
 * Builds a MoreDialogPresenter on every get() call. It passes the values of the two named use-case
 * providers to MoreModule.provideMoreDialogPresenter.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.more.presenter.MoreDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideMoreDialogPresenterFactory implements Factory<MoreDialogPresenter> {
  private final MoreModule module;

  /**
   * The two BaseUseCase providers must be passed in the same order as the module method's
   * parameters. Because they share a type, a swap would still compile.
   */
  private final Provider<BaseUseCase> getMoreAppUseCaseProvider;

  private final Provider<BaseUseCase> getCacheMoreAppUseCaseProvider;

  public MoreModule_ProvideMoreDialogPresenterFactory(MoreModule module,
      Provider<BaseUseCase> getMoreAppUseCaseProvider,
      Provider<BaseUseCase> getCacheMoreAppUseCaseProvider) {  
    // These asserts are enforced only when assertions are on.
    assert module != null;
    this.module = module;
    assert getMoreAppUseCaseProvider != null;
    this.getMoreAppUseCaseProvider = getMoreAppUseCaseProvider;
    assert getCacheMoreAppUseCaseProvider != null;
    this.getCacheMoreAppUseCaseProvider = getCacheMoreAppUseCaseProvider;
  }

  @Override
  public MoreDialogPresenter get() {  
    // The plain use case is fetched before the cached one. A null from the module fails with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMoreDialogPresenter(getMoreAppUseCaseProvider.get(), getCacheMoreAppUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreDialogPresenter> create(MoreModule module,
      Provider<BaseUseCase> getMoreAppUseCaseProvider,
      Provider<BaseUseCase> getCacheMoreAppUseCaseProvider) {  
    return new MoreModule_ProvideMoreDialogPresenterFactory(module, getMoreAppUseCaseProvider, getCacheMoreAppUseCaseProvider);
  }
}
