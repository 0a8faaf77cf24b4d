/*
 * Assembles a HistoryPresenter by passing a TagModelDataMapper and a history BaseUseCase to
 * TagModule.provideHistoryPresenter. Both are taken from providers on each get(), and a null
 * result is refused.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.history.presenter.HistoryPresenter;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for HistoryPresenter. The mapper provider comes first here, matching the module
 * method.
 */
public final class TagModule_ProvideHistoryPresenterFactory implements Factory<HistoryPresenter> {
  private final TagModule module;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  private final Provider<BaseUseCase> getHistoryUseCaseProvider;

  public TagModule_ProvideHistoryPresenterFactory(
      TagModule module,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> getHistoryUseCaseProvider) {
    // These null checks apply only when assertions are enabled at runtime. Otherwise a missing
    // provider surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
    assert getHistoryUseCaseProvider != null;
    this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
  }

  @Override
  public HistoryPresenter get() {
    // The mapper is resolved before the use case. Because the two providers have different types,
    // passing them in the wrong order is caught at compile time.
    return Preconditions.checkNotNull(
        module.provideHistoryPresenter(
            tagModelDataMapperProvider.get(), getHistoryUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryPresenter> create(
      TagModule module,
      Provider<TagModelDataMapper> tagModelDataMapperProvider,
      Provider<BaseUseCase> getHistoryUseCaseProvider) {
    // Returns the same object the constructor would build.
    return new TagModule_ProvideHistoryPresenterFactory(
        module, tagModelDataMapperProvider, getHistoryUseCaseProvider);
  }
}
