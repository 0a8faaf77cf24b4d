/*
 * Wraps MoreModule.provideMorePresenter as a Factory. Each get() draws one use case from each
 * stored provider and returns the presenter the module builds from them.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.more.presenter.MorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvideMorePresenterFactory implements Factory<MorePresenter> {
  private final MoreModule module;

  /**
   * Both fields hold providers of the same type. Which one feeds which presenter argument depends
   * only on the order used in create and get.
   */
  private final Provider<BaseUseCase> getMoreAppUseCaseProvider;

  private final Provider<BaseUseCase> getCacheMoreAppUseCaseProvider;

  public MoreModule_ProvideMorePresenterFactory(MoreModule module,
      Provider<BaseUseCase> getMoreAppUseCaseProvider,
      Provider<BaseUseCase> getCacheMoreAppUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert getMoreAppUseCaseProvider != null;
    this.getMoreAppUseCaseProvider = getMoreAppUseCaseProvider;
    assert getCacheMoreAppUseCaseProvider != null;
    this.getCacheMoreAppUseCaseProvider = getCacheMoreAppUseCaseProvider;
  }

  @Override
  public MorePresenter get() {  
    // The module method calls new, so each get() returns a new presenter. A null result is
    // rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideMorePresenter(getMoreAppUseCaseProvider.get(), getCacheMoreAppUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MorePresenter> create(MoreModule module,
      Provider<BaseUseCase> getMoreAppUseCaseProvider,
      Provider<BaseUseCase> getCacheMoreAppUseCaseProvider) {  
    return new MoreModule_ProvideMorePresenterFactory(module, getMoreAppUseCaseProvider, getCacheMoreAppUseCaseProvider);
  }
}
