/*
 * Produces a CreateGroupPresenter from a BaseUseCase and a TagModelDataMapper, each taken from its
 * own provider and passed to the module's provideCreateGroupPresenter. Only the module and the two
 * providers are stored, so every get() fetches the arguments again and calls the module anew.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.CreateGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for CreateGroupPresenter. Each get() asks both providers again.
 */
public final class TagModule_ProvideCreateGroupPresenterFactory
    implements Factory<CreateGroupPresenter> {
  private final TagModule module;

  /**
   * Typed only as BaseUseCase, so which use case arrives depends entirely on the provider passed
   * into this slot.
   */
  private final Provider<BaseUseCase> createGroupUseCaseProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  public TagModule_ProvideCreateGroupPresenterFactory(
      TagModule module,
      Provider<BaseUseCase> createGroupUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert createGroupUseCaseProvider != null;
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
  }

  @Override
  public CreateGroupPresenter get() {
    // The use case provider is queried before the mapper provider because arguments evaluate left
    // to right; a null presenter from the module ends in NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCreateGroupPresenter(
            createGroupUseCaseProvider.get(), tagModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateGroupPresenter> create(
      TagModule module,
      Provider<BaseUseCase> createGroupUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    return new TagModule_ProvideCreateGroupPresenterFactory(
        module, createGroupUseCaseProvider, tagModelDataMapperProvider);
  }
}
