/*
 * Supplies a ProfileDrivePresenter by resolving three BaseUseCase providers and a
 * TagModelDataMapper on every get() and passing them to TagModule.provideProfileDrivePresenter.
 * The module and the four providers are final and set once, so every get() resolves the same four
 * providers again.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.ProfileDrivePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ProfileDrivePresenter. The create-tag, list-group and drive providers are
 * passed in the module method's order, then the mapper.
 */
public final class TagModule_ProvideProfileDrivePresenterFactory
    implements Factory<ProfileDrivePresenter> {
  private final TagModule module;

  /**
   * The three BaseUseCase providers share one type, so the compiler cannot catch a reordering. For
   * example, passing the drive provider in the create-tag slot compiles and silently wires the
   * wrong use case.
   */
  private final Provider<BaseUseCase> createTagUseCaseProvider;

  private final Provider<BaseUseCase> getListGroupUseCaseProvider;

  private final Provider<BaseUseCase> getTagDriveUseCaseProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  public TagModule_ProvideProfileDrivePresenterFactory(
      TagModule module,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<BaseUseCase> getListGroupUseCaseProvider,
      Provider<BaseUseCase> getTagDriveUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    // Checked only with assertions enabled; without them a null is stored and fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert createTagUseCaseProvider != null;
    this.createTagUseCaseProvider = createTagUseCaseProvider;
    assert getListGroupUseCaseProvider != null;
    this.getListGroupUseCaseProvider = getListGroupUseCaseProvider;
    assert getTagDriveUseCaseProvider != null;
    this.getTagDriveUseCaseProvider = getTagDriveUseCaseProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
  }

  @Override
  public ProfileDrivePresenter get() {
    // Providers are queried left to right, create-tag first and the mapper last. A null presenter
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProfileDrivePresenter(
            createTagUseCaseProvider.get(),
            getListGroupUseCaseProvider.get(),
            getTagDriveUseCaseProvider.get(),
            tagModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileDrivePresenter> create(
      TagModule module,
      Provider<BaseUseCase> createTagUseCaseProvider,
      Provider<BaseUseCase> getListGroupUseCaseProvider,
      Provider<BaseUseCase> getTagDriveUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    // Passes the arguments straight through, in the same order as the constructor.
    return new TagModule_ProvideProfileDrivePresenterFactory(
        module,
        createTagUseCaseProvider,
        getListGroupUseCaseProvider,
        getTagDriveUseCaseProvider,
        tagModelDataMapperProvider);
  }
}
