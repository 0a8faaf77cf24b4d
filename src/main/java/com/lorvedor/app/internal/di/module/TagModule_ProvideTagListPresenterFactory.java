/*
 * Constructs a ListTagPresenter by resolving four BaseUseCase providers (list, delete, create and
 * drive) and a TagModelDataMapper during get(), then passing them to
 * TagModule.provideTagListPresenter. The constructor and create() only record the module and
 * providers. Every get() resolves all five providers again and calls the module once.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.ListTagPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ListTagPresenter. The four use case providers keep the module method's
 * order, with the mapper last.
 */
public final class TagModule_ProvideTagListPresenterFactory implements Factory<ListTagPresenter> {
  private final TagModule module;

  /**
   * All four use case providers have the same type, so their order here, in the constructor, in
   * create() and in get() must be matched to the module method by hand. For example, swapping the
   * list and delete arguments still compiles but hands the presenter the delete use case in the
   * list slot.
   */
  private final Provider<BaseUseCase> getTagListUseCaseProvider;

  private final Provider<BaseUseCase> deleteTagUseCaseProvider;

  private final Provider<BaseUseCase> createTagUseCaseProvider;

  private final Provider<BaseUseCase> getTagDriveUseCaseProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  public TagModule_ProvideTagListPresenterFactory(
      TagModule module,
      Provider<BaseUseCase> getTagListUseCaseProvider,
      Provider<BaseUseCase> deleteTagUseCaseProvider,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<BaseUseCase> getTagDriveUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    // Checked only with assertions enabled; otherwise a null is stored and surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert getTagListUseCaseProvider != null;
    this.getTagListUseCaseProvider = getTagListUseCaseProvider;
    assert deleteTagUseCaseProvider != null;
    this.deleteTagUseCaseProvider = deleteTagUseCaseProvider;
    assert createTagUseCaseProvider != null;
    this.createTagUseCaseProvider = createTagUseCaseProvider;
    assert getTagDriveUseCaseProvider != null;
    this.getTagDriveUseCaseProvider = getTagDriveUseCaseProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
  }

  @Override
  public ListTagPresenter get() {
    // A null presenter from the module is rejected here with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        module.provideTagListPresenter(
            getTagListUseCaseProvider.get(),
            deleteTagUseCaseProvider.get(),
            createTagUseCaseProvider.get(),
            getTagDriveUseCaseProvider.get(),
            tagModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListTagPresenter> create(
      TagModule module,
      Provider<BaseUseCase> getTagListUseCaseProvider,
      Provider<BaseUseCase> deleteTagUseCaseProvider,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<BaseUseCase> getTagDriveUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    return new TagModule_ProvideTagListPresenterFactory(
        module,
        getTagListUseCaseProvider,
        deleteTagUseCaseProvider,
        createTagUseCaseProvider,
        getTagDriveUseCaseProvider,
        tagModelDataMapperProvider);
  }
}
