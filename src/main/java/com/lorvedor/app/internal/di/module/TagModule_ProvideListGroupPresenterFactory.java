/*
 * Builds a ListGroupPresenter from two BaseUseCase instances, one for listing groups and one for
 * deleting them, plus a TagModelDataMapper. All three are resolved from providers at each get()
 * and passed to TagModule.provideListGroupPresenter.
 */
package com.lorvedor.app.internal.di.module;

import com.lorvedor.app.domain.interactor.base.BaseUseCase;
import com.lorvedor.app.feature.mapper.TagModelDataMapper;
import com.lorvedor.app.feature.profile.presenter.ListGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for ListGroupPresenter, shared by the list-group and select-group screens.
 */
public final class TagModule_ProvideListGroupPresenterFactory
    implements Factory<ListGroupPresenter> {
  private final TagModule module;

  /**
   * This provider shares its type with deleteGroupUseCaseProvider, so only position tells the two
   * apart. Swapping them in the constructor or in create() still compiles, but gives the presenter
   * the wrong use case in each slot.
   */
  private final Provider<BaseUseCase> getListGroupUseCaseProvider;

  private final Provider<BaseUseCase> deleteGroupUseCaseProvider;

  private final Provider<TagModelDataMapper> tagModelDataMapperProvider;

  public TagModule_ProvideListGroupPresenterFactory(
      TagModule module,
      Provider<BaseUseCase> getListGroupUseCaseProvider,
      Provider<BaseUseCase> deleteGroupUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    // Active only when assertions are enabled; otherwise nulls pass through and fail at get().
    assert module != null;
    this.module = module;
    assert getListGroupUseCaseProvider != null;
    this.getListGroupUseCaseProvider = getListGroupUseCaseProvider;
    assert deleteGroupUseCaseProvider != null;
    this.deleteGroupUseCaseProvider = deleteGroupUseCaseProvider;
    assert tagModelDataMapperProvider != null;
    this.tagModelDataMapperProvider = tagModelDataMapperProvider;
  }

  @Override
  public ListGroupPresenter get() {
    // A null presenter from the module throws NullPointerException with the message below instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideListGroupPresenter(
            getListGroupUseCaseProvider.get(),
            deleteGroupUseCaseProvider.get(),
            tagModelDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListGroupPresenter> create(
      TagModule module,
      Provider<BaseUseCase> getListGroupUseCaseProvider,
      Provider<BaseUseCase> deleteGroupUseCaseProvider,
      Provider<TagModelDataMapper> tagModelDataMapperProvider) {
    return new TagModule_ProvideListGroupPresenterFactory(
        module,
        getListGroupUseCaseProvider,
        deleteGroupUseCaseProvider,
        tagModelDataMapperProvider);
  }
}
