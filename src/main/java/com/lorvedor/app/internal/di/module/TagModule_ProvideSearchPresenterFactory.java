/*
 * Supplies a SearchPresenter by resolving three BaseUseCase providers and a TagModelDataMapper on
 * each get() and passing them to TagModule.provideSearchPresenter. The stored providers are final
 * and set once, by the constructor or by create().
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for SearchPresenter. The search, delete and create tag providers are passed in
 * that order, then the mapper.
 */
public final class TagModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final TagModule module;

  /**
   * The three BaseUseCase providers are told apart only by position. Handing the remove-tag
   * provider into the search slot of create() would compile and wire the wrong use case into the
   * presenter.
   */
  private final Provider<BaseUseCase> searchTagUseCaseProvider;

  private final Provider<BaseUseCase> removeTagUseCaseProvider;

  private final Provider<BaseUseCase> createTagUseCaseProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  public TagModule_ProvideSearchPresenterFactory(
      TagModule module,
      Provider<BaseUseCase> searchTagUseCaseProvider,
      Provider<BaseUseCase> removeTagUseCaseProvider,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    // Active only with assertions enabled; otherwise a null goes unnoticed until get().
    assert module != null;
    this.module = module;
    assert searchTagUseCaseProvider != null;
    this.searchTagUseCaseProvider = searchTagUseCaseProvider;
    assert removeTagUseCaseProvider != null;
    this.removeTagUseCaseProvider = removeTagUseCaseProvider;
    assert createTagUseCaseProvider != null;
    this.createTagUseCaseProvider = createTagUseCaseProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
  }

  @Override
  public SearchPresenter get() {
    // Arguments are evaluated left to right, so the search use case is resolved first and the
    // mapper last. A null presenter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(
            searchTagUseCaseProvider.get(),
            removeTagUseCaseProvider.get(),
            createTagUseCaseProvider.get(),
            tagModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPresenter> create(
      TagModule module,
      Provider<BaseUseCase> searchTagUseCaseProvider,
      Provider<BaseUseCase> removeTagUseCaseProvider,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    // Forwards to the constructor with the arguments in the same order.
    return new TagModule_ProvideSearchPresenterFactory(
        module,
        searchTagUseCaseProvider,
        removeTagUseCaseProvider,
        createTagUseCaseProvider,
        tagModelDataMapperProvider);
  }
}
