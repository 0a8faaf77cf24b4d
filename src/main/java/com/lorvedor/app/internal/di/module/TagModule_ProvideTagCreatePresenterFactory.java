/*
 * Builds a CreateTagPresenter through TagModule.provideTagCreatePresenter. It feeds it create-tag,
 * delete-tag and list-group BaseUseCase instances plus a TagModelDataMapper, each taken from its
 * provider when get() runs. Nothing but the module and the four providers is held.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.CreateTagPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for CreateTagPresenter, built as TagCreatePresenterImp by the module.
 */
public final class TagModule_ProvideTagCreatePresenterFactory
    implements Factory<CreateTagPresenter> {
  private final TagModule module;

  /**
   * This provider and the next two share the BaseUseCase type, so the compiler cannot catch a
   * swap. For example, passing the delete-tag provider first would give the presenter a delete use
   * case where it expects creation.
   */
  private final Provider<BaseUseCase> createTagUseCaseProvider;

  private final Provider<BaseUseCase> deleteTagUseCaseProvider;

  private final Provider<BaseUseCase> getListGroupUseCaseProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  public TagModule_ProvideTagCreatePresenterFactory(
      TagModule module,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<BaseUseCase> deleteTagUseCaseProvider,
      Provider<BaseUseCase> getListGroupUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    // These checks hold only when assertions are enabled; without them a null provider is stored
    // and fails at get().
    assert module != null;
    this.module = module;
    assert createTagUseCaseProvider != null;
    this.createTagUseCaseProvider = createTagUseCaseProvider;
    assert deleteTagUseCaseProvider != null;
    this.deleteTagUseCaseProvider = deleteTagUseCaseProvider;
    assert getListGroupUseCaseProvider != null;
    this.getListGroupUseCaseProvider = getListGroupUseCaseProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
  }

  @Override
  public CreateTagPresenter get() {
    // Resolved left to right, create-tag first. A null presenter throws NullPointerException with
    // this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideTagCreatePresenter(
            createTagUseCaseProvider.get(),
            deleteTagUseCaseProvider.get(),
            getListGroupUseCaseProvider.get(),
            tagModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateTagPresenter> create(
      TagModule module,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<BaseUseCase> deleteTagUseCaseProvider,
      Provider<BaseUseCase> getListGroupUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    return new TagModule_ProvideTagCreatePresenterFactory(
        module,
        createTagUseCaseProvider,
        deleteTagUseCaseProvider,
        getListGroupUseCaseProvider,
        tagModelDataMapperProvider);
  }
}
